// Stand-in for the repository ServiceLocator builds (no such class came with the source; nothing reads its members): a type only.
package app.injection

class Repository

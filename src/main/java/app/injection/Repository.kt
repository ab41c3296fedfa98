// The repository ServiceLocator builds; nothing reads its members.
package app.injection

class Repository

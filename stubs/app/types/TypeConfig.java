// Stand-in for an encodable model class of a Firebase transport payload (R8-renamed): a type only.
package app.types;

public class TypeConfig {}

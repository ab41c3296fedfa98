// Stand-in for an obfuscated copy of kotlin.jvm.internal.KDeclarationContainer, used only as a
// marker supertype (app.reflect.JvmClassHolder); no member of it is called.
package si

interface c_2

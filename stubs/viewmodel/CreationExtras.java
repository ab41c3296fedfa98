// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle 2.5+, newer than the
// lifecycle 2.3.1 that links here): a type only.
package viewmodel;

public abstract class CreationExtras {}

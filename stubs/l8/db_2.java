// Stand-in for a Google Mobile Ads SDK internal (R8-renamed, not published) used by
// coroutines.CoroutineUtils: a flag registry (d) whose current value the stand-in gives as null.
package l8;

public class db_2 {
    public static final db_2 d = new db_2();

    public db_2 zza() {
        return this;
    }

    public Object zzb() {
        return null;
    }
}

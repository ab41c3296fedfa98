/*
 * A static initializer fills the table once, when the class loads, giving eight state ordinals the
 * labels 1 through 8. Every other slot stays 0.
 */
package app.camera;

// Maps session state ordinals to the case labels used by switch statements
public class SwitchMapping {
    /**
     * Sized by the number of states, so any state's ordinal indexes a slot. States with no
     * assignment read 0 and match no numbered case.
     */
    public static final int[] ordinalMap = new int[SessionStates.values().length];

    static {
        try {
            // Each assignment has its own try, so a missing state field skips only that entry and
            // the rest of the table is still filled.
            ordinalMap[StateOrdinals.ordinal(1)] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[StateOrdinals.ordinal(2)] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap[StateOrdinals.ordinal(3)] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap[StateOrdinals.ordinal(4)] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap[StateOrdinals.ordinal(5)] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalMap[StateOrdinals.ordinal(6)] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalMap[StateOrdinals.ordinal(7)] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            ordinalMap[StateOrdinals.ordinal(8)] = 8;
        } catch (NoSuchFieldError unused8) {
        }
    }
}

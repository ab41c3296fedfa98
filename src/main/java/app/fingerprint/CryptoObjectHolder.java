/*
 * Wraps at most one crypto primitive from a fingerprint result. Each constructor sets its own
 * field and leaves the other two null, so the non-null field shows which kind is held.
 */
package app.fingerprint;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class CryptoObjectHolder {
    public final Signature signature;
    public final Cipher cipher;
    public final Mac mac;

    public CryptoObjectHolder(Signature signature) {
        this.signature = signature;
        this.cipher = null;
        this.mac = null;
    }

    public CryptoObjectHolder(Cipher cipher) {
        this.signature = null;
        this.cipher = cipher;
        this.mac = null;
    }

    public CryptoObjectHolder(Mac mac) {
        this.signature = null;
        this.cipher = null;
        this.mac = mac;
    }
}

/*
 * Value holder for a sample's encryption: a mode, encrypted and clear block counts and a key, with
 * equality and hashing by value.
 */
package media.subtitle;

import java.util.Arrays;

public final class EncryptionInfo {
    public final int clearBlocks;
    public final int cryptoMode;
    public final int encryptedBlocks;
    public final byte[] key;

    public EncryptionInfo(int cryptoMode, int encryptedBlocks, int clearBlocks, byte[] key) {
        this.cryptoMode = cryptoMode;
        this.key = key;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is required; the key is compared by content, and two null keys count as
        // equal.
        if (obj == null || EncryptionInfo.class != obj.getClass()) {
            return false;
        }
        EncryptionInfo other = (EncryptionInfo) obj;
        return this.cryptoMode == other.cryptoMode &&
                this.encryptedBlocks == other.encryptedBlocks &&
                this.clearBlocks == other.clearBlocks &&
                Arrays.equals(this.key, other.key);
    }

    @Override
    public final int hashCode() {
        // Nested 31 multipliers: ((hash(key) + cryptoMode*31)*31 + encryptedBlocks)*31 +
        // clearBlocks, so key hash 0, mode 1, counts 9 and 1 give (961 + 9)*31 + 1 = 30071.
        return this.clearBlocks + ((((Arrays.hashCode(this.key) + (this.cryptoMode * 31)) * 31)
                + this.encryptedBlocks) * 31);
    }
}

/*
 * Media kinds for decryption, each paired with an integer type code: 1, 2, 3.
 */
package garvidor.companyapp.training.utils;

public enum TYPE_DECRYPT {
    VIDEO(1), VOICE(2), PDF(3);

    private final int value;

    TYPE_DECRYPT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

/*
 * Holds two mutable integer counts, a quantity and a recognition quantity, each starting at zero,
 * with plain getters and setters that apply no range or sign checks.
 */
package nz.co.garlerex.android.movie.abc.feature.concessions.selection;

import java.io.Serializable;

public final class QuantityHolder implements Cloneable, Serializable {
    private int quantity = 0;
    private int recognitionQuantity = 0;

    public int getQuantity() {
        return quantity;
    }

    public int getRecognitionQuantity() {
        return recognitionQuantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRecognitionQuantity(int recognitionQuantity) {
        this.recognitionQuantity = recognitionQuantity;
    }
}

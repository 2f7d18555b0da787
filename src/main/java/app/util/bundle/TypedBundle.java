/*
 * Stores int, float and String values under int keys, with each type in its own pair of parallel
 * key and value arrays and a count of used slots. Every put appends without looking for an
 * existing key, so a repeated key is kept twice. toString reports only the three counts.
 */
package app.util.bundle;

import java.util.Arrays;

public final class TypedBundle {
    /**
     * Each count is the number of filled slots in its arrays and the index of the next write;
     * slots at or past it are not part of the bundle.
     */
    public int mCountFloat;
    public int mCountInt;
    public int mCountString;
    public float[] mFloatVal = new float[4];
    public int[] mKeysFloat = new int[4];
    public int[] mKeysInt = new int[4];
    public int[] mKeysString = new int[4];
    public int[] mValsInt = new int[4];
    public String[] mValsString = new String[4];

    /**
     * With 4 starting slots, the fifth putFloat finds the count equal to the length and grows both
     * arrays to 8, which keeps the key and value arrays the same length.
     */
    public final void putFloat(int key, float value) {
        int i = this.mCountFloat;
        int[] iArr = this.mKeysFloat;
        // Double both arrays once they are full.
        if (i >= iArr.length) {
            this.mKeysFloat = Arrays.copyOf(iArr, iArr.length * 2);
            float[] fArr = this.mFloatVal;
            this.mFloatVal = Arrays.copyOf(fArr, fArr.length * 2);
        }
        // The arrays are read again here because the growth step may have replaced them with
        // larger copies.
        int[] iArr2 = this.mKeysFloat;
        int i2 = this.mCountFloat;
        iArr2[i2] = key;
        float[] fArr2 = this.mFloatVal;
        this.mCountFloat = i2 + 1;
        fArr2[i2] = value;
    }

    public final void putInt(int key, int value) {
        int i = this.mCountInt;
        int[] iArr = this.mKeysInt;
        if (i >= iArr.length) {
            this.mKeysInt = Arrays.copyOf(iArr, iArr.length * 2);
            int[] iArr2 = this.mValsInt;
            this.mValsInt = Arrays.copyOf(iArr2, iArr2.length * 2);
        }
        int[] iArr3 = this.mKeysInt;
        int i2 = this.mCountInt;
        iArr3[i2] = key;
        int[] iArr4 = this.mValsInt;
        this.mCountInt = i2 + 1;
        iArr4[i2] = value;
    }

    /**
     * A null value is stored in its slot like any other string.
     */
    public final void putString(int key, String value) {
        int i = this.mCountString;
        int[] iArr = this.mKeysString;
        if (i >= iArr.length) {
            this.mKeysString = Arrays.copyOf(iArr, iArr.length * 2);
            String[] strArr = this.mValsString;
            this.mValsString = Arrays.copyOf(strArr, strArr.length * 2);
        }
        int[] iArr2 = this.mKeysString;
        int i2 = this.mCountString;
        iArr2[i2] = key;
        String[] strArr2 = this.mValsString;
        this.mCountString = i2 + 1;
        strArr2[i2] = value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypedBundle{mCountInt=");
        sb.append(this.mCountInt);
        sb.append(", mCountFloat=");
        sb.append(this.mCountFloat);
        sb.append(", mCountString=");
        return androidx.privacysandbox.ads.adservices.java.internal.a_2.o(this.mCountString, ", mCountBoolean=0}", sb);
    }
}

package parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

/**
 * Reads and writes fields in a {@link Parcel}. Each written field starts with its length and its id,
 * which {@link #readField(int)} uses to jump over fields while reading.
 */
public final class ParcelReaderWriter extends VersionedParcel {

    /**
     * Frame of the parcel this instance covers; parcel is shared with every createSubParcel().
     */
    public final Parcel parcel;
    public final int frameStart;
    public final int frameEnd;
    public final String prefix;
    /**
     * Maps a written field id to the data position of its length slot, so closeField can
     * back-patch it.
     */
    public final SparseIntArray offsets = new SparseIntArray();

    /**
     * While reading, the start of the next field header; each copy starts it at frameStart.
     */
    public int position;
    public int outputFieldId = -1;
    /**
     * Id from the last header read by readField; -1 until one is read.
     */
    public int readFieldId = -1;

    public ParcelReaderWriter(Parcel parcel) {
        this(
                parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>()
        );
    }

    public ParcelReaderWriter(
            Parcel parcel, int start, int end, String prefix,
            ArrayMap<String, Method> readers,
            ArrayMap<String, Method> writers,
            ArrayMap<String, Class> classCache
    ) {
        super(readers, writers, classCache);
        this.parcel = parcel;
        position = frameStart = start;
        frameEnd = end;
        this.prefix = prefix;
    }

    @Override
    public final ParcelReaderWriter createSubParcel() {
        // The child frame starts at the current data position. It ends at position once a field
        // has been read, else at this frame's end. The child shares the caches and indents prefix
        // by two spaces.
        return new ParcelReaderWriter(
                parcel, parcel.dataPosition(), position == frameStart ? frameEnd : position,
                prefix + "  ", mReadCache, mWriteCache, mParcelizerCache
        );
    }

    @Override
    public final boolean readBoolean() {
        // Any nonzero int reads as true, not only the 1 written by writeBoolean.
        return parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        int length = parcel.readInt();
        // A negative length is the -1 that writeByteArray writes for null.
        if (length < 0) {
            return null;
        }
        byte[] result = new byte[length];
        parcel.readByteArray(result);
        return result;
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public final boolean readField(int fieldId) {
        while (position < frameEnd) {
            if (readFieldId == fieldId) {
                return true;
            } else if (readFieldId > fieldId) {
                return false;
            }

            parcel.setDataPosition(position);

            // each field starts with its length and its id
            int size = parcel.readInt();
            readFieldId = parcel.readInt();
            // The stored size includes the 8-byte header, so this lands on the next field's
            // header.
            position += size;
        }
        return readFieldId == fieldId;
    }

    @Override
    public final int readInt() {
        return parcel.readInt();
    }

    @Override
    public final <X extends Parcelable> X readParcelable() {
        return parcel.readParcelable(ParcelReaderWriter.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return parcel.readString();
    }

    @Override
    public final void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] value) {
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public final void setOutputField(int fieldId) {
        // Back-patches the previous field's length before a new field starts.
        closeField();

        outputFieldId = fieldId;
        offsets.put(fieldId, parcel.dataPosition());

        // The id goes after the length slot, matching what readField reads.
        writeInt(0); // temporary frame length, will be changed in closeField()
        writeInt(fieldId);
    }

    @Override
    public final void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public final void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public final void writeString(String value) {
        parcel.writeString(value);
    }

    /**
     * Writes the current field's length as the bytes from its length slot to the data position,
     * header included. An id plus one int gives 12. It must run after the last field, since
     * setOutputField only closes the previous one.
     */
    public final void closeField() {
        int fieldId = outputFieldId;
        if (fieldId >= 0) {
            int start = offsets.get(fieldId);
            int end = parcel.dataPosition();
            int length = end - start;

            parcel.setDataPosition(start);
            parcel.writeInt(length); // overwrites frame length value
            // Restores the write position so later writes append instead of overwriting.
            parcel.setDataPosition(end);
        }
    }

    @Override
    public final void writeByteArray(byte[] value, int offset, int len) {
        if (value != null) {
            parcel.writeInt(len);
            parcel.writeByteArray(value, offset, len);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeLong(long value) {
        parcel.writeLong(value);
    }

    @Override
    public final void writeFloat(float value) {
        parcel.writeFloat(value);
    }

    @Override
    public final void writeDouble(double value) {
        parcel.writeDouble(value);
    }

    @Override
    public final void writeStrongBinder(IBinder value) {
        parcel.writeStrongBinder(value);
    }

    @Override
    public final void writeStrongInterface(IInterface value) {
        parcel.writeStrongInterface(value);
    }

    @Override
    public final void writeBundle(Bundle value) {
        parcel.writeBundle(value);
    }

    @Override
    public final long readLong() {
        return parcel.readLong();
    }

    @Override
    public final float readFloat() {
        return parcel.readFloat();
    }

    @Override
    public final double readDouble() {
        return parcel.readDouble();
    }

    @Override
    public final IBinder readStrongBinder() {
        return parcel.readStrongBinder();
    }

    @Override
    public final Bundle readBundle() {
        return parcel.readBundle(ParcelReaderWriter.class.getClassLoader());
    }
}

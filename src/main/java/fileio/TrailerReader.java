/*
 * Reads a UTF-8 string stored at the end of a file. The file ends with the payload, then a
 * two-byte little-endian length, then a fixed magic sequence. readTrailerString first checks the
 * magic, then reads the length stored just before it, then reads that many bytes before the length
 * field. A file without the magic, or with a zero or negative length, yields an empty string. I/O
 * failures are printed and yield null.
 */
package fileio;

import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class TrailerReader {

    static final byte[] magic = new byte[]{'l', 't', 'l', 'o', 'v', 'e', 'z', 'h'};

    public static String readTrailerString(File apkFile) {
        String trailer = null;
        RandomAccessFile r = null;
        try {
            r = new RandomAccessFile(apkFile, "r");
            long fileSize = r.length();
            // Example: in a 1000-byte file the magic sits at offset 992, the length at 990, and a
            // 20-byte payload at 970.
            long pos = fileSize - magic.length;
            byte[] buffer = new byte[magic.length];
            // A file shorter than the magic gives a negative position here; the resulting
            // IOException is caught and the method returns null.
            r.seek(pos);
            r.readFully(buffer);
            if (!matchesMagic(buffer)) return "";
            pos = pos - 2;
            r.seek(pos);
            int trailerLength = readLittleEndianShort(r);
            // The length is read as a signed short, so stored values above 32767 come back
            // negative and are rejected here.
            if (trailerLength <= 0) return "";
            r.seek(pos - trailerLength);
            buffer = new byte[trailerLength];
            r.readFully(buffer);
            trailer = new String(buffer, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (r != null) {
                try {
                    r.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return trailer;
    }

    private static boolean matchesMagic(byte[] buffer) {
        // A buffer of the wrong size can never match, so it is rejected before the byte-by-byte
        // comparison.
        if (buffer.length != magic.length) return false;
        for (int i = 0; i < magic.length; ++i) {
            if (buffer[i] != magic[i]) return false;
        }
        return true;
    }

    /*
     * Reads a short in little-endian order from the specified input.
     */
    private static short readLittleEndianShort(DataInput input) throws IOException {
        byte[] bytes = new byte[2];
        input.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

}

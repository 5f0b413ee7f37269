/*
 * Tests TrailerReader.readTrailerString on files written to a temporary folder. A UTF-8 string
 * followed by its two-byte little-endian length and TrailerReader.magic reads back whole. A file
 * without the magic, or with length zero, gives an empty string, and a file too short for a
 * trailer gives null.
 */
package fileio;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TrailerReaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the parts in order into a new file that the rule deletes after each test.
     */
    private File write(byte[]... parts) throws IOException {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (byte[] part : parts) {
                out.write(part);
            }
        }
        return file;
    }

    /**
     * Keeps only the low 16 bits, low byte first: 300 (0x12C) gives {0x2C, 0x01}.
     */
    private static byte[] littleEndian(int length) {
        return new byte[]{(byte) length, (byte) (length >> 8)};
    }

    @Test
    public void readsTheStringBeforeItsLengthAndTheMagic() throws IOException {
        // Each of the two characters takes three bytes in UTF-8, so 100 characters give 300 bytes,
        // a length that needs both length bytes.
        String text = "渠道".repeat(50);
        byte[] bytes = text.getBytes(UTF_8);
        File file = write("apk body".getBytes(UTF_8), bytes, littleEndian(bytes.length), TrailerReader.magic);
        assertEquals(text, TrailerReader.readTrailerString(file));
    }

    @Test
    public void noMagicOrNoLengthGivesEmptyAndTooShortGivesNull() throws IOException {
        assertEquals("", TrailerReader.readTrailerString(write("a file without any trailer".getBytes(UTF_8))));
        assertEquals("", TrailerReader.readTrailerString(write("abc".getBytes(UTF_8), littleEndian(0), TrailerReader.magic)));
        // Unlike the longer file without a trailer, this three-byte file gives null rather than
        // the empty string.
        assertNull(TrailerReader.readTrailerString(write("abc".getBytes(UTF_8))));
    }
}

/*
 * Encodes bytes as standard Base64 ('A'–'Z', 'a'–'z', '0'–'9', '+', '/', with '=' padding) or as
 * uppercase hex. The string entry points size a char array and fill it through the array-writing
 * overload. That overload returns the next free position in the output.
 */
package unnamed;

public class BinaryCodec {
    public static final char[] BASE64_DIGITS = createBase64Alphabet();
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String _printBase64Binary(byte[] bytes) {
        return _printBase64Binary(bytes, 0, bytes.length);
    }

    public static char[] createBase64Alphabet() {
        char[] alphabet = new char[64];
        for (int i = 0; i < 26; i++) {
            // Indexes 0–25 map to 'A'–'Z', 26–51 to 'a'–'z' and 52–61 to '0'–'9'.
            alphabet[i] = (char) (i + 65);
        }
        for (int lower = 26; lower < 52; lower++) {
            alphabet[lower] = (char) ((lower - 26) + 97);
        }
        for (int digit = 52; digit < 62; digit++) {
            alphabet[digit] = (char) ((digit - 52) + 48);
        }
        alphabet[62] = '+';
        alphabet[63] = '/';
        return alphabet;
    }

    public static char encode(int i) {
        // Masking keeps only the low six bits, so sign-extended shifts of negative bytes stay in
        // range. For example, byte -1 >> 2 is -1, and -1 & 63 is 63, giving '/'.
        return BASE64_DIGITS[i & 63];
    }

    public static String printBase64Binary(byte[] bytes) {
        return _printBase64Binary(bytes);
    }

    public static String printHexBinary(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The & 15 removes sign extension so each byte gives exactly two digits. For example,
            // -1 gives "FF".
            sb.append(HEX_DIGITS[(b >> 4) & 15]);
            sb.append(HEX_DIGITS[b & 15]);
        }
        return sb.toString();
    }

    public static String _printBase64Binary(byte[] bytes, int offset, int length) {
        // Rounds up to whole groups of three bytes: 4 bytes give (4+2)/3*4 = 8 chars, the last
        // group padded.
        char[] chars = new char[((length + 2) / 3) * 4];
        _printBase64Binary(bytes, offset, length, chars, 0);
        return new String(chars);
    }

    public static int _printBase64Binary(byte[] bytes, int offset, int length, char[] out, int outPos) {
        // Each full group of three bytes (24 bits) becomes four 6-bit indexes, written in order.
        while (length >= 3) {
            int second = offset + 1;
            int pos1 = outPos + 1;
            out[outPos] = encode(bytes[offset] >> 2);
            int pos2 = pos1 + 1;
            // The & 15 drops the sign bits of the second byte so only its top four bits join the
            // low two bits of the first.
            out[pos1] = encode(((bytes[offset] & 3) << 4) | ((bytes[second] >> 4) & 15));
            int pos3 = pos2 + 1;
            out[pos2] = encode(((bytes[second] & 15) << 2) | ((bytes[second + 1] >> 6) & 3));
            outPos = pos3 + 1;
            out[pos3] = encode(bytes[second + 1] & 63);
            length -= 3;
            offset = second + 2;
        }
        // One leftover byte fills two chars with its 8 bits (zero-padded to 12), followed by two
        // '='.
        if (length == 1) {
            int pos1 = outPos + 1;
            out[outPos] = encode(bytes[offset] >> 2);
            int pos2 = pos1 + 1;
            out[pos1] = encode((bytes[offset] & 3) << 4);
            int pos3 = pos2 + 1;
            out[pos2] = '=';
            out[pos3] = '=';
            outPos = pos3 + 1;
        }
        // Two leftover bytes fill three chars with their 16 bits (zero-padded to 18), followed by
        // one '='.
        if (length == 2) {
            int pos1 = outPos + 1;
            out[outPos] = encode(bytes[offset] >> 2);
            int pos2 = pos1 + 1;
            out[pos1] = encode(((bytes[offset] & 3) << 4) | ((bytes[offset + 1] >> 4) & 15));
            int pos3 = pos2 + 1;
            out[pos2] = encode((bytes[offset + 1] & 15) << 2);
            outPos = pos3 + 1;
            out[pos3] = '=';
        }
        // Returning the end position lets a caller append more output after the encoded text.
        return outPos;
    }
}

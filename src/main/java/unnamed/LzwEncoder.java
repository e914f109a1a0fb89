/*
 * Compresses an indexed-colour pixel array with variable-width LZW in the layout of GIF image
 * data. encodeImage writes the code-size byte, then encode walks the pixels, matching strings
 * through an open-addressed hash. output packs each code LSB-first into a bit accumulator. addByte
 * and flushPacket cut the resulting bytes into length-prefixed packets. Bit position, code width
 * and table state all live in fields shared across these methods.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class LzwEncoder {

  public static final int EOF = -1;

  public static final int BITS = 12;

  public static final int HSIZE = 5003;

  public int imageWidth;

  public int imageHeight;

  public int initCodeSize;

  public int remaining;

  public int readPos;

  public int curAccum = 0;

  public int maxBits = 12;

  public int maxMaxCode = 4096;

  /**
   * htab holds the packed (pixel, prefix) key of each used slot, or -1 when the slot is empty;
   * codetab holds the code given to that string in the same slot.
   */
  public int[] htab = new int[5003];

  public int[] codetab = new int[5003];

  public int hSize = 5003;

  public int freeEnt = 0;

  public boolean clearFlg = false;

  public int gInitBits;

  public int clearCode;

  public int eofCode;

  public int nBits;

  public int maxCode;

  public int curBits = 0;

  /**
   * mask[k] keeps the low k bits of the accumulator, discarding bits already written out.
   */
  public int[] mask = new int[]
      {0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535};

  public byte[] picture;

  /**
   * Pending output bytes; written as one packet once 254 have collected, or when the end code is
   * reached.
   */
  public byte[] picPixel = new byte[256];

  public int numPics;

  public LzwEncoder(int width, int height, byte[] pixels, int colorDepth) {
    this.imageWidth = width;
    this.imageHeight = height;
    this.picture = pixels;
    // The code size is at least 2 even for 1-bit images.
    this.initCodeSize = Math.max(2, colorDepth);
  }

  private int nextPixel() {
    if (this.remaining == 0) {
      return EOF;
    } else {
      --this.remaining;
      // The & 255 reads the byte unsigned, so palette indices 128 to 255 do not turn negative.
      int value = this.picture[this.readPos++] & 255;
      return value;
    }
  }

  public void addByte(byte dstIndex, OutputStream ob) throws IOException {
    this.picPixel[this.numPics++] = dstIndex;
    if (this.numPics >= 254) {
      this.flushPacket(ob);
    }
  }

  public void emitClear(OutputStream ob) throws IOException {
    clearHash(this.hSize);
    this.freeEnt = this.clearCode + 2;
    this.clearFlg = true;
    this.output(this.clearCode, ob);
  }

  public void clearHash(int hsize) {
    for (int i = 0; i < hsize; ++i) {
      this.htab[i] = -1;
    }
  }

  /**
   * ent is the code of the longest string matched so far. Each new pixel c is looked up as the
   * pair (c, ent). On a hit the match extends; otherwise ent is written out, the pair gets the
   * next free code, and matching restarts at c.
   */
  public void encode(int initBits, OutputStream ob) throws IOException {
    this.gInitBits = initBits;
    this.clearFlg = false;
    this.nBits = this.gInitBits;
    this.maxCode = this.maxCodeFor(this.nBits);
    // For initBits 9 (8-bit pixels): clearCode is 256, eofCode 257, the first free code 258, and
    // codes start at 9 bits with maxCode 511.
    this.clearCode = 1 << initBits - 1;
    this.eofCode = this.clearCode + 1;
    this.freeEnt = this.clearCode + 2;
    this.numPics = 0;
    int ent = this.nextPixel();

    int hshift;
    int hsizeReg;
    // 5003 doubles four times before reaching 65536, so hshift becomes 8 - 4 = 4. Then (c << 4) ^
    // ent stays below 4096 for pixels under 256 and codes under 4096, which keeps it inside the
    // table.
    for (hshift = 0, hsizeReg = this.hSize; hsizeReg < 65536; hsizeReg *= 2) {
      ++hshift;
    }

    hshift = 8 - hshift;
    hsizeReg = this.hSize;
    this.clearHash(hsizeReg);
    // A leading clear code makes the decoder start from a fresh table.
    this.output(this.clearCode, ob);

    int c;
    outerLoop:
    while ((c = this.nextPixel()) != EOF) {
      // The prefix code sits in the low 12 bits and the pixel above them, so each (pixel, prefix)
      // pair gets a distinct key.
      int fcode = (c << this.maxBits) + ent;
      int disp = (c << hshift) ^ ent;
      if (this.htab[disp] == fcode) {
        ent = this.codetab[disp];
        continue;
      }

      if (this.htab[disp] >= 0) {
        // secondary hash probe
        int disp2 = hsizeReg - disp;
        if (disp == 0) {
          disp2 = 1;
        }

        do {
          disp -= disp2;
          if (disp < 0) {
            disp += hsizeReg;
          }

          if (this.htab[disp] == fcode) {
            ent = this.codetab[disp];
            continue outerLoop;
          }
        } while (this.htab[disp] >= 0);
      }

      this.output(ent, ob);
      ent = c;
      // Once all 4096 codes are taken, no entry is added; instead the table is reset and a clear
      // code is emitted.
      if (this.freeEnt < this.maxMaxCode) {
        this.codetab[disp] = this.freeEnt++;
        this.htab[disp] = fcode;
      } else {
        this.emitClear(ob);
      }
    }

    // The pending match is written, then the end code, which also pads and flushes the last
    // packet.
    this.output(ent, ob);
    this.output(this.eofCode, ob);
  }

  /**
   * The picture must hold at least width * height bytes; the final 0 byte ends the packet
   * sequence.
   */
  public void encodeImage(OutputStream ob) throws IOException {
    ob.write(this.initCodeSize);
    this.remaining = this.imageWidth * this.imageHeight;
    this.readPos = 0;
    this.encode(this.initCodeSize + 1, ob);
    ob.write(0);
  }

  public void flushPacket(OutputStream ob) throws IOException {
    if (this.numPics > 0) {
      ob.write(this.numPics);
      ob.write(this.picPixel, 0, this.numPics);
      this.numPics = 0;
    }
  }

  /**
   * Example: with 3 bits pending and a 9-bit code there are 12 bits, so one byte is emitted and 4
   * bits stay in curAccum.
   */
  public void output(int code, OutputStream ob) throws IOException {
    this.curAccum &= this.mask[this.curBits];
    if (this.curBits > 0) {
      this.curAccum |= code << this.curBits;
    } else {
      this.curAccum = code;
    }

    for (this.curBits += this.nBits; this.curBits >= 8; this.curBits -= 8) {
      this.addByte((byte) (this.curAccum & 255), ob);
      this.curAccum >>= 8;
    }

    // The width grows once freeEnt passes maxCode; for example, freeEnt 512 exceeds 511, so codes
    // move from 9 to 10 bits. At 12 bits maxCode becomes 4096 and the width grows no further. A
    // clear resets the width to the initial size.
    if (this.freeEnt > this.maxCode || this.clearFlg) {
      if (this.clearFlg) {
        this.maxCode = this.maxCodeFor(this.nBits = this.gInitBits);
        this.clearFlg = false;
      } else {
        ++this.nBits;
        if (this.nBits == this.maxBits) {
          this.maxCode = this.maxMaxCode;
        } else {
          this.maxCode = this.maxCodeFor(this.nBits);
        }
      }
    }

    if (code == this.eofCode) {
      // After the end code, the final partial byte is padded out so that no bits are lost.
      while (this.curBits > 0) {
        this.addByte((byte)(this.curAccum & 255), ob);
        this.curAccum >>= 8;
        this.curBits -= 8;
      }

      this.flushPacket(ob);
    }
  }

  public final int maxCodeFor(int nBits) {
    int index = 1 << nBits;
    return index - 1;
  }
}

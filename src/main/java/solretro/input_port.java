package solretro;

/** An input port over the bytes buf[pos..end). */
public final class input_port
{
   public final byte[] buf;
   /**
    * The reader advances pos as it consumes bytes and stops once pos reaches end.
    */
   public int pos;
   public final int end;

   public input_port(byte[] buf, int pos, int end) {
      this.buf = buf;
      this.pos = pos;
      this.end = end;
   }
}

package unnamed;

/**
 * Utility class for working with bitmasks (bit flags).
 */
public class BitFlags
{
  /**
   * True if any bit of mask is set, not all of them: flags 4 with mask 6 gives true.
   */
  public static boolean hasBits(final int flags, final int mask)
  {
    return (flags & mask) != 0;
  }

  public static boolean isFlagOneSet(final int flags)
  {
    return hasBits(flags, 1);
  }
}

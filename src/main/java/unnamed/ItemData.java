package unnamed;

/** An item of a result page (ItemGroupHolder, ItemActionListener). */
public class ItemData {
}

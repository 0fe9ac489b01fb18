package unnamed;

/** An entry of a page's ad, banner or tag group (ItemGroupHolder). */
public class GroupEntry {
}

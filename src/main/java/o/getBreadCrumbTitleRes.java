package o;

/** kotlinx.serialization's {@code EnumDescriptor} under the name the tree's copies use. */
public final class getBreadCrumbTitleRes extends dismissAllowingStateLoss {
    public getBreadCrumbTitleRes(String serialName, int elementsCount) {
        super(serialName, elementsCount);
    }
}

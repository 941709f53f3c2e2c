/*
 * Compares a node's earlier semantics snapshot with its current one and reports each difference to
 * every autofill bridge held in the pending list. For each bridge, notifyAutofill checks editable
 * text, toggle state and an autofill value in turn. A property that appears is reported as
 * visible, one that disappears as hidden, and one that changes as a new value through
 * AutofillManager. It also keeps the bridge's trackedIds set in step with whether the tracked flag
 * is present. createRequest builds a request over the host and root with a newly constructed
 * snapshot.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillChangeDispatcher {
    public final LayoutNodeOwner root;

    public final SemanticsHost host;
    public final RootManager manager;
    /**
     * notifyAutofill casts every entry to AutofillBridge, so only bridges may be added here.
     */
    public final ItemList2 pending;

    public AutofillChangeDispatcher(LayoutNodeOwner layoutNodeWrapper, SemanticsHost semanticsHost, RootManagerImpl rootManager) {
        this.root = layoutNodeWrapper;
        this.host = semanticsHost;
        this.manager = rootManager;
        this.pending = new ItemList2(2);
    }

    public final AutofillRequest createRequest() {
        AutofillSnapshot jb = new AutofillSnapshot();
        return new AutofillRequest(this.host, false, this.root, jb);
    }

    /**
     * The current snapshot is read from the node, and the earlier one is passed in; a null earlier
     * snapshot makes every present property count as newly appearing, so it is reported as
     * visible.
     */
    public final void notifyAutofill(LayoutNodeOwner layoutNodeWrapper, AutofillSnapshot previousSnapshot) {
        boolean wasTracked;
        ItemList2 itemList2 = this.pending;
        Object[] items = itemList2.items;
        int count = itemList2.size;
        for (int index = 0; index < count; index++) {
            AutofillBridge bridge = (AutofillBridge) items[index];
            PlatformAutofill platform = bridge.platform;
            HostView view = bridge.view;
            // The node's snapshot is read again for each bridge, so every bridge sees the same
            // current state.
            AutofillSnapshot currentSnapshot = layoutNodeWrapper.semanticsSnapshot();
            int nodeId = layoutNodeWrapper.nodeId;
            AutofillValueHolder currentValue = null;
            String previousText = null;
            if (previousSnapshot != null) {
                PropertyKey textKey = PropertyKeys.editableText;
                AnnotatedText annotatedText = (AnnotatedText) previousSnapshot.properties.get(textKey);
                if (annotatedText == null) {
                    annotatedText = null;
                }
                if (annotatedText != null) {
                    previousText = annotatedText.text;
                }
            }
            String currentText = null;
            if (currentSnapshot != null) {
                PropertyKey textKey2 = PropertyKeys.editableText;
                AnnotatedText annotatedText2 = (AnnotatedText) currentSnapshot.properties.get(textKey2);
                if (annotatedText2 == null) {
                    annotatedText2 = null;
                }
                if (annotatedText2 != null) {
                    currentText = annotatedText2.text;
                }
            }
            boolean isTracked = true;
            // texts are compared by reference
            if (previousText != currentText) {
                // Only a null-to-text change lands here. For example, earlier text null and
                // current text "abc" reports visible=true; the reverse reports visible=false.
                if (previousText == null) {
                    platform.notifyVisibilityChanged(view, nodeId, true);
                } else if (currentText == null) {
                    platform.notifyVisibilityChanged(view, nodeId, false);
                } else {
                    PropertyKey dataTypeKey = PropertyKeys.dataType;
                    DataType dataType = (DataType) PropertyLookup.find(currentSnapshot, dataTypeKey);
                    // A text change is sent as a value only when the data type is text; for any
                    // other data type a changed text reports nothing.
                    if (Equality.areEqual(dataType, DataTypes.text)) {
                        // limit the reported text to 5000 chars without splitting a surrogate pair
                        if (currentText.length() >= 5000) {
                            // Indexes 4999 and 5000 are the two halves that a cut at 5000 would
                            // separate; keeping 4999 chars drops the whole pair.
                            if (Character.isHighSurrogate(currentText.charAt(4999)) && Character.isLowSurrogate(currentText.charAt(5000))) {
                                currentText = StringUtilsKt.truncate(currentText, 4999);
                            } else {
                                currentText = StringUtilsKt.truncate(currentText, 5000);
                            }
                        }
                        AutofillValue forText = AutofillValue.forText(currentText);
                        ((AutofillManager) platform.manager).notifyValueChanged(view, nodeId, forText);
                    }
                }
            }
            ToggleState previousToggle = previousSnapshot == null ? null : (ToggleState) previousSnapshot.properties.get(PropertyKeys.toggleState);
            ToggleState currentToggle = currentSnapshot == null ? null : (ToggleState) currentSnapshot.properties.get(PropertyKeys.toggleState);
            // Reference comparison is exact here because enum constants are singletons.
            if (previousToggle != currentToggle) {
                if (previousToggle == null) {
                    platform.notifyVisibilityChanged(view, nodeId, true);
                } else if (currentToggle == null) {
                    platform.notifyVisibilityChanged(view, nodeId, false);
                } else {
                    DataType dataType2 = (DataType) PropertyLookup.find(currentSnapshot, PropertyKeys.dataType);
                    if (Equality.areEqual(dataType2, DataTypes.toggle)) {
                        int ordinal = currentToggle.ordinal();
                        // Ordinal 0 maps to true and ordinal 1 to false; any other ordinal gives
                        // null, and nothing is reported for it.
                        Boolean bool = ordinal != 0 ? ordinal != 1 ? null : Boolean.FALSE : Boolean.TRUE;
                        if (bool != null) {
                            AutofillValue forToggle = AutofillValue.forToggle(bool.booleanValue());
                            ((AutofillManager) platform.manager).notifyValueChanged(view, nodeId, forToggle);
                        }
                    }
                }
            }
            AutofillValueHolder previousValue = previousSnapshot == null ? null : (AutofillValueHolder) previousSnapshot.properties.get(PropertyKeys.autofillValue);
            if (currentSnapshot != null) {
                currentValue = (AutofillValueHolder) currentSnapshot.properties.get(PropertyKeys.autofillValue);
            }
            // Unlike text and toggle, the autofill value is compared by value, so an equal but
            // distinct holder sends no notification.
            if (!Equality.areEqual(previousValue, currentValue)) {
                if (previousValue == null) {
                    platform.notifyVisibilityChanged(view, nodeId, true);
                } else if (currentValue == null) {
                    platform.notifyVisibilityChanged(view, nodeId, false);
                } else {
                    ((AutofillManager) platform.manager).notifyValueChanged(view, nodeId, currentValue.value);
                }
            }
            // wasTracked and isTracked reflect whether the tracked flag is present; isTracked
            // starts as true and is cleared below when the flag is absent.
            if (!(previousSnapshot != null && previousSnapshot.properties.contains(PropertyKeys.trackedFlag))) {
                wasTracked = false;
            } else {
                wasTracked = true;
            }
            if (!(currentSnapshot != null && currentSnapshot.properties.contains(PropertyKeys.trackedFlag))) {
                isTracked = false;
            }
            // trackedIds changes only on a transition, so a node that stays tracked is not added
            // twice.
            if (wasTracked != isTracked) {
                IntSet trackedIds = bridge.trackedIds;
                if (isTracked) {
                    trackedIds.add(nodeId);
                } else {
                    trackedIds.remove(nodeId);
                }
            }
        }
    }
}

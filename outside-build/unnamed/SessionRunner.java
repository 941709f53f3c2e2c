/*
 * Holds the collaborators of a text input session. execute runs a batch of edit commands through
 * the text state's EditProcessor and hands the resulting value to onValueChange. The other fields
 * are only stored here. imeConfig is always set to AnimationKt.DEFAULT_IME_CONFIG, since the
 * constructor has no parameter for it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SessionRunner {
    public final TextFieldState textState;
    public final LayoutState layoutState;
    public final CardInputState value;
    public final boolean enabled;
    public final boolean readOnly;
    public final FloatBox floatBox;
    public final OffsetMapping offsetMapping;
    public final InputSettings settings;
    public final NullableIntBox intBox;
    public final ImeConfig imeConfig;
    public final AnimationCallback onValueChange;
    public final int mode;

    public SessionRunner(TextFieldState textState, LayoutState layoutState, CardInputState value, boolean enabled,
                         boolean readOnly, FloatBox floatBox, OffsetMapping offsetMapping,
                         InputSettings settings, NullableIntBox intBox, AnimationCallback onValueChange, int mode) {
        // Not taken from the arguments, so every runner uses the default IME config.
        ImeConfig config = AnimationKt.DEFAULT_IME_CONFIG;
        this.textState = textState;
        this.layoutState = layoutState;
        this.value = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.floatBox = floatBox;
        this.offsetMapping = offsetMapping;
        this.settings = settings;
        this.intBox = intBox;
        this.imeConfig = config;
        this.onValueChange = onValueChange;
        this.mode = mode;
    }

    // Applies the edits after finishing any pending composition and reports the new value.
    public final void execute(List list) {
        EditProcessor processor = this.textState.processor;
        // Copying means the caller's list is never modified by the insertion below.
        ArrayList itemList = new ArrayList(list);
        // Placed at index 0, ahead of every caller command. Even an empty list still gives the
        // processor this one command.
        itemList.add(0, new FinishComposingCommand());
        CardInputState newValue = processor.apply(itemList);
        // The callback receives the processor's result on every call.
        this.onValueChange.invoke(newValue);
    }
}

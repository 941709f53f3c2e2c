/*
 * Runs one of two actions chosen by a tag, casting six untyped captured values to the types that
 * action needs. With tag 0 it opens a CardDialog on the host activity, but only when a visibility
 * state is true and the chosen card type is supported. With any other tag it updates a
 * QuerySession's config, query, driver, extra and args. When the config or query changed, it also
 * closes the open statement and restarts the session. Both actions return Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

public final class ActivityLauncher implements Callback {
    /**
     * Selects the action in invoke: 0 opens the card dialog, and every other value updates the
     * query session.
     */
    public final int tag;

    public final Object activity;
    public final Object state1;
    public final Object state2;
    public final Object callback;
    public final Object extra;
    public final Object resources;

    /**
     * Arguments are stored in order, and their meaning depends on the tag. For example, obj is the
     * host Activity for tag 0 but the QuerySession otherwise, and obj6 is Resources for tag 0 but
     * the query argument array otherwise.
     */
    public ActivityLauncher(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.tag = i;
        this.activity = obj;
        this.state1 = obj2;
        this.state2 = obj3;
        this.callback = obj4;
        this.extra = obj5;
        this.resources = obj6;
    }

    @Override
    public final Object invoke() {
        int tag = this.tag;
        Unit unit = Unit.INSTANCE;

        Object resources = this.resources;
        Object extra = this.extra;
        Object callback = this.callback;
        Object state2 = this.state2;
        Object state1 = this.state1;
        Object activity = this.activity;

        switch (tag) {
            case 0: {
                Activity hostActivity = (Activity) activity;
                ObservableState visibleState = (ObservableState) state1;
                ObservableState typeState = (ObservableState) state2;
                Callback onResult = (Callback) callback;
                ItemListState listState = (ItemListState) extra;
                Resources res = (Resources) resources;
                if ((Boolean) visibleState.getValue()) {
                    CardType.COMPANION.getClass();
                    // Card types not in CardTypes.supported() are ignored, so no dialog opens for
                    // them.
                    if (CardTypes.supported().contains((CardType) typeState.getValue())) {
                        hostActivity.getClass();
                        // The cast throws ClassCastException if the host activity is not a
                        // BaseActivity.
                        BaseActivity baseActivity = (BaseActivity) hostActivity;
                        CardType value = (CardType) typeState.getValue();
                        ResultLambda resultLambda = new ResultLambda(onResult, listState, res, 13);
                        new CardDialog(baseActivity, value, resultLambda).show(false);
                    }
                }
                return unit;
            }
            default:
                QuerySession session = (QuerySession) activity;
                QueryDriver store = (QueryDriver) state1;
                QueryConfig state = (QueryConfig) state2;
                String key = (String) callback;
                Object[] args = (Object[]) resources;
                QueryConfig oldState = session.config;
                boolean restart = false;
                // Reference comparison: a different config object counts as a change even if it
                // holds equal data.
                if (oldState != state) {
                    session.config = state;
                    restart = true;
                }
                // The query is compared with ComposeUtils2.areEqual rather than by identity.
                if (!ComposeUtils2.areEqual(session.query, key)) {
                    session.query = key;
                    restart = true;
                }
                // Driver, extra and args are replaced on every call, but replacing them alone
                // never triggers a restart.
                session.driver = store;
                session.extra = extra;
                session.args = args;
                PreparedQuery statement = session.statement;
                // A restart happens only when a statement is open and the config or query changed.
                // For example, if the query goes from "a" to "b" while a statement exists, the
                // statement is closed, cleared and the session restarted. If no statement exists,
                // the new values are only stored.
                if (statement != null && restart) {
                    ((CursorHandle) statement).close();
                    // The field is cleared before restart() runs, so the session no longer
                    // references the closed statement.
                    session.statement = null;
                    session.restart();
                }
                return unit;
        }
    }
}

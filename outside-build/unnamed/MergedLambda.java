/*
 * Bundles many one-argument callbacks into a single ActionLambda, where the final kind field, set
 * once by a constructor, decides which switch branch invoke runs on its argument. Each branch
 * casts the argument to the type it expects, so pairing a kind with the wrong argument type fails
 * with a ClassCastException. Several branches query a cards table through a Database and return
 * counts, the highest position or the full position-ordered list of CardInfo objects. Others
 * dismiss or cancel a Session, walk up a view hierarchy looking for a tag, notify registered
 * listeners under a lock, or build values through c70. Whatever a branch throws leaves invoke
 * through sneakyThrow, so checked exceptions escape without a throws clause.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves many callbacks, and kind picks which body invoke runs.
 */
public final class MergedLambda implements ActionLambda {
    /**
     * Set only by a constructor and never changed afterwards; any value without its own case, such
     * as 29 or -1, runs the default branch.
     */
    public final int kind;

    /**
     * This constructor always selects kind 10, the full ordered card list.
     */
    public MergedLambda(Parser parser) {
        this.kind = 10;
    }

    /**
     * Branches run only for their effect return sy2.a; the rest return a Boolean, an Integer, a
     * list, a looked-up object or null.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            // A kind paired with an argument of another type fails at the cast, and the catch
            // below rethrows that exception unchanged.
            switch (this.kind) {
                // Apart from the cast to Session, which rejects any other type, and the read of
                // StateDefaults.STATE, this branch does nothing and returns sy2.a.
                case 0: {
                    Session session = (Session) arg;
                    Modifier2 state = StateDefaults.STATE;
                    return sy2.a;
                }
                case 1: {
                    Context context = (Context) arg;
                    // Calling getClass on the argument throws NullPointerException for null, so a
                    // null context fails here instead of returning null; later branches use the
                    // same getClass check.
                    context.getClass();
                    // Unwraps only one ContextWrapper level and returns null for a plain Context.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                }
                case 2:
                    // Yields true for every row that is not a Divider; null passes the cast and is
                    // not an instance of Divider, so null also yields true.
                    return Boolean.valueOf(!(((Row) arg) instanceof Divider));
                case 3: {
                    // Example: a packed size of (1080L << 32) | 1920 shifts down to 1080, which is
                    // stored as WIDTH before ALPHA is set to zero.
                    y91 scope = (y91) arg;
                    // The upper 32 bits of the packed size hold the width.
                    scope.setValue(ComposeUtils2.WIDTH, (int) (scope.getSize().packedValue() >> 32));
                    scope.setValue(ComposeUtils2.ALPHA, 0.0F);
                    return sy2.a;
                }
                case 4: {
                    Pointer pointer = (Pointer) arg;
                    int value = Constants.DEFAULT;
                    return sy2.a;
                }
                // Releases the argument and returns sy2.a; a null argument throws
                // NullPointerException at release.
                case 5:
                    ((Releasable) arg).release();
                    return sy2.a;
                case 6: {
                    b20 consumer = (b20) arg;
                    ContextKey key = Contexts.CONTEXT;
                    // The b20 argument must really be a Measure, because it is cast before the
                    // lookup.
                    Measure measure = (Measure) consumer;
                    measure.getClass();
                    Context context = (Context) bp.getLocal(measure, key);
                    // The leanback system feature chooses between the two feature types.
                    if (context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                        return Leanback.INSTANCE;
                    } else {
                        // The getClass call reads FeatureTypes.INSTANCE and throws if it is null
                        // before NonLeanback.INSTANCE is returned.
                        FeatureTypes companion = FeatureTypes.INSTANCE;
                        companion.getClass();
                        return NonLeanback.INSTANCE;
                    }
                }
                case 7: {
                    Session session = (Session) arg;
                    // Dismisses with code 0, as cases 26 and default also do; case 20 passes 1
                    // instead.
                    SessionHelper.dismiss(session, 0);
                    return sy2.a;
                }
                case 8: {
                    Database db = (Database) arg;
                    db.getClass();
                    // MAX on an empty table returns one row holding NULL, so the isNull check
                    // yields null in place of 0.
                    RowCursor cursor = db.rawQuery("SELECT MAX(position) FROM cards");
                    try {
                        if (cursor.moveToFirst()) {
                            if (!cursor.isNull(0)) {
                                // Narrowing the long keeps its low 32 bits, so a stored position
                                // such as 42 comes back as Integer 42.
                                return Integer.valueOf((int) cursor.getLong(0));
                            }
                        }
                        // Also reached when moveToFirst finds no row.
                        return null;
                    } finally {
                        // The finally block closes the cursor after the return value is computed,
                        // on the value path, the null path and when an exception is thrown.
                        RowCursor rowCursor = cursor;
                        rowCursor.close();
                    }
                }
                case 9: {
                    Database db = (Database) arg;
                    db.getClass();
                    RowCursor cursor = db.rawQuery("SELECT COUNT(id) FROM cards where owned=1");
                    try {
                        // Zero when the cursor has no row. The finally block closes the cursor on
                        // every path.
                        return Integer.valueOf(cursor.moveToFirst() ? (int) cursor.getLong(0) : 0);
                    } finally {
                        cursor.close();
                    }
                }
                case 10: {
                    Database db = (Database) arg;
                    db.getClass();
                    // Rows come back sorted by position ascending, so the returned list follows
                    // stored positions; the query sets no order among rows with equal positions.
                    RowCursor cursor = db.rawQuery("SELECT * FROM cards ORDER BY position ASC");
                    try {
                        // Column indexes are looked up once by name before rows are read, so
                        // column order in the table does not matter.
                        String dbIdCol = "id";
                        int columnIndex = np1.columnIndex(cursor, dbIdCol);
                        String dbNameCol = "name";
                        int columnIndex2 = np1.columnIndex(cursor, dbNameCol);
                        String dbNameEnCol = "name_en";
                        int columnIndex3 = np1.columnIndex(cursor, dbNameEnCol);
                        String dbNumberCol = "number";
                        int columnIndex4 = np1.columnIndex(cursor, dbNumberCol);
                        String dbShabaNumberCol = "shaba_number";
                        int columnIndex5 = np1.columnIndex(cursor, dbShabaNumberCol);
                        String dbAccountNumberCol = "account_number";
                        int columnIndex6 = np1.columnIndex(cursor, dbAccountNumberCol);
                        String dbBranchCodeCol = "branch_code";
                        int columnIndex7 = np1.columnIndex(cursor, dbBranchCodeCol);
                        String dbBranchNameCol = "branch_name";
                        int columnIndex8 = np1.columnIndex(cursor, dbBranchNameCol);
                        String dbExpMonthCol = "exp_month";
                        int columnIndex9 = np1.columnIndex(cursor, dbExpMonthCol);
                        String dbExpYearCol = "exp_year";
                        int columnIndex10 = np1.columnIndex(cursor, dbExpYearCol);
                        String dbCvv2Col = "cvv2";
                        int columnIndex11 = np1.columnIndex(cursor, dbCvv2Col);
                        String dbFirstCodeCol = "first_code";
                        int columnIndex12 = np1.columnIndex(cursor, dbFirstCodeCol);
                        String dbBankCol = "bank";
                        int columnIndex13 = np1.columnIndex(cursor, dbBankCol);
                        String dbBankAppUsernameCol = "bank_app_username";
                        int columnIndex14 = np1.columnIndex(cursor, dbBankAppUsernameCol);
                        String dbBankAppPasswordCol = "bank_app_password";
                        int columnIndex15 = np1.columnIndex(cursor, dbBankAppPasswordCol);
                        String dbAccountTypeCol = "account_type";
                        int columnIndex16 = np1.columnIndex(cursor, dbAccountTypeCol);
                        String dbCommentCol = "comment";
                        int columnIndex17 = np1.columnIndex(cursor, dbCommentCol);
                        String dbOwnedCol = "owned";
                        int columnIndex18 = np1.columnIndex(cursor, dbOwnedCol);
                        String dbPositionCol = "position";
                        int columnIndex19 = np1.columnIndex(cursor, dbPositionCol);
                        ArrayList<CardInfo> result = new ArrayList();
                        // Every row the cursor yields via moveToNext becomes one CardInfo; with no
                        // rows the empty list is returned, never null.
                        while (cursor.moveToNext()) {
                            int id2 = (int) cursor.getLong(columnIndex);
                            String name = cursor.getString(columnIndex2);
                            // Nullable columns are tested with isNull first. Columns read
                            // directly, such as name, number and bank, are expected to be
                            // non-null.
                            String nameEn = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                            String number = cursor.getString(columnIndex4);
                            String shabaNumber = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                            String accountNumber = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                            Integer branchCode = cursor.isNull(columnIndex7) ? null : Integer.valueOf((int) cursor.getLong(columnIndex7));
                            String branchName = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                            Integer expMonth = cursor.isNull(columnIndex9) ? null : Integer.valueOf((int) cursor.getLong(columnIndex9));
                            Integer expYear = cursor.isNull(columnIndex10) ? null : Integer.valueOf((int) cursor.getLong(columnIndex10));
                            // Values for cvv2, first_code, bank_app_username and bank_app_password
                            // all pass through Marker.decode, which receives null when the column
                            // is NULL.
                            String cvv2 = Marker.decode(cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11));
                            String firstCode = Marker.decode(cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12));
                            String bank = cursor.getString(columnIndex13);
                            String bankAppUsername = Marker.decode(cursor.isNull(columnIndex14) ? null : cursor.getString(columnIndex14));
                            String bankAppPassword = Marker.decode(cursor.isNull(columnIndex15) ? null : cursor.getString(columnIndex15));
                            // The account_type text goes through Parser.parse only when present; a
                            // NULL column leaves accountType null without calling parse.
                            AccountType accountType = cursor.isNull(columnIndex16) ? null : Parser.parse(cursor.getString(columnIndex16));
                            String comment = cursor.isNull(columnIndex17) ? null : cursor.getString(columnIndex17);
                            // Any nonzero stored value counts as owned.
                            boolean owned = ((int) cursor.getLong(columnIndex18)) != 0;
                            int position = (int) cursor.getLong(columnIndex19);
                            // The bank text is converted by Marker.toBankInfo here, and the
                            // arguments must stay in the order of the CardInfo constructor's
                            // parameters.
                            result.add(new CardInfo(id2, name, nameEn, number, shabaNumber, accountNumber, branchCode, branchName, expMonth, expYear, cvv2, firstCode, Marker.toBankInfo(bank), bankAppUsername, bankAppPassword, accountType, comment, owned, position));
                        }
                        return result;
                    } finally {
                        cursor.close();
                    }
                }
                case 11: {
                    Database db = (Database) arg;
                    db.getClass();
                    // Counts unowned cards; together with case 9 (owned=1) this matches case 12's
                    // total only when every owned value is 0 or 1, whereas case 10 treats any
                    // nonzero value as owned.
                    RowCursor cursor = db.rawQuery("SELECT COUNT(id) FROM cards where owned=0");
                    try {
                        return Integer.valueOf(cursor.moveToFirst() ? (int) cursor.getLong(0) : 0);
                    } finally {
                        cursor.close();
                    }
                }
                case 12: {
                    Database db = (Database) arg;
                    db.getClass();
                    // Counts every card, returning 0 when the cursor yields no row; the finally
                    // block closes the cursor either way.
                    RowCursor cursor = db.rawQuery("SELECT COUNT(id) FROM cards");
                    try {
                        return Integer.valueOf(cursor.moveToFirst() ? (int) cursor.getLong(0) : 0);
                    } finally {
                        cursor.close();
                    }
                }
                // Cases 13 and 14 share one body with 200, cases 15 to 17 share another with 300;
                // the argument is only null-checked through getClass.
                case 13:
                    ((ChartOptions) arg).getClass();
                    return c70.K(Shapes.start(c70.M(200, 6, null), 2), Shapes.end(c70.M(200, 6, null), 2));
                case 14:
                    ((ChartOptions) arg).getClass();
                    return c70.K(Shapes.start(c70.M(200, 6, null), 2), Shapes.end(c70.M(200, 6, null), 2));
                case 15:
                    ((ChartOptions) arg).getClass();
                    return c70.K(Shapes.start(c70.M(300, 6, null), 2), Shapes.end(c70.M(300, 6, null), 2));
                case 16:
                    ((ChartOptions) arg).getClass();
                    return c70.K(Shapes.start(c70.M(300, 6, null), 2), Shapes.end(c70.M(300, 6, null), 2));
                case 17:
                    ((ChartOptions) arg).getClass();
                    return c70.K(Shapes.start(c70.M(300, 6, null), 2), Shapes.end(c70.M(300, 6, null), 2));
                case 18: {
                    CardInfo card = (CardInfo) arg;
                    card.getClass();
                    // A null card throws at getClass before getId is reached.
                    return card.getId();
                }
                case 19: {
                    jv2 target = (jv2) arg;
                    target.getClass();
                    ((tr1) target).dirty = false;
                    Themes.apply((tr1) target);
                    // Always reports false once the theme has been applied.
                    return Boolean.FALSE;
                }
                case 20:
                    SessionHelper.dismiss((Session) arg, 1);
                    return sy2.a;
                case 21:
                    ((ma) arg).getClass();
                    return sy2.a;
                case 22: {
                    b20 consumer = (b20) arg;
                    TagKey key = Tags.KEY;
                    Measure measure = (Measure) consumer;
                    measure.getClass();
                    // Starts from the view of the Slot found under Tags.KEY; a null view skips the
                    // loop and returns null.
                    View view = ((Slot) bp.getLocal(measure, key)).view;
                    // Walks up the view hierarchy until a view carrying the tag is found.
                    while (view != null) {
                        Object tag = view.getTag(R.id.fire_listener);
                        if (tag != null) {
                            return tag;
                        }
                        ViewParent parent = ViewCompatUtils.findViewParent(view);
                        // The walk stops, returning null, once the parent is null or a ViewParent
                        // that is not a View, as at the top of the hierarchy.
                        if (!(parent instanceof View)) {
                            break;
                        } else {
                            view = (View) parent;
                        }
                    }
                    return null;
                }
                case 23: {
                    Source source = (Source) arg;
                    // Narrows the source to ParentSource, returning null for any other Source and
                    // for null.
                    return source instanceof ParentSource ? (ParentSource) source : null;
                }
                case 24: {
                    Session session = (Session) arg;
                    // Cancels the session rather than dismissing it as cases 7, 20, 26 and default
                    // do.
                    SessionHelper.cancel(session);
                    return sy2.a;
                }
                case 25: {
                    ChipContent content = (ChipContent) arg;
                    // Returns true for every argument, including null, without reading the
                    // content.
                    return true;
                }
                case 26: {
                    Session session = (Session) arg;
                    SessionHelper.dismiss(session, 0);
                    return sy2.a;
                }
                case 27: {
                    Session session = (Session) arg;
                    // Only the cast to Session runs before sy2.a is returned.
                    return sy2.a;
                }
                case 28:
                    // Listeners are called while LOCK is held, so other code synchronized on LOCK
                    // cannot change the list during the loop.
                    synchronized (Listeners.LOCK) {
                        List callbacks = Listeners.listeners;
                        // The size is read once before the loop, so listeners must not add to or
                        // remove from this list while it runs; the lock is reentrant, so it does
                        // not hold back the calling thread itself, and every listener receives the
                        // same arg.
                        int size = callbacks.size();
                        for (int i = 0; i < size; i++) {
                            ((ActionLambda) callbacks.get(i)).invoke(arg);
                        }
                    }
                    return sy2.a;
                // Any kind not listed above dismisses the session with 0.
                default: {
                    Session session = (Session) arg;
                    SessionHelper.dismiss(session, 0);
                    return sy2.a;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw only satisfies the compiler. The original
            // Throwable propagates unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Values 0 to 28 select their own case; any other value runs the default branch.
     */
    public MergedLambda(int kind) {
        this.kind = kind;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it raises no ClassCastException
        // and the given Throwable is thrown as is.
        throw (T) thrown;
    }
}

/*
 * Two-mode callback whose behaviour is fixed by `kind`, which is set by the constructor that runs.
 * Kind 0 takes a database connection, looks up one row of the cards table by cardId and maps it to
 * a CardInfo, returning null when there is no match. Kind 1 takes an EffectScope, calls
 * NodeSetter.restoreCurrent with the current holder, its observer and a non-observable entry, and
 * returns UnitResult. Any throwable from either path goes through rethrow, so checked exceptions
 * leave invoke unchanged and undeclared.
 */
package unnamed;

public final class CardLoader implements AnimationCallback {
    public final int kind;

    public final int cardId;

    /**
     * Selects kind 0, the database lookup. The AccountTypes argument is not stored.
     */
    public CardLoader(int i2, AccountTypes accountTypes) {
        this.kind = 0;
        this.cardId = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    int i2 = this.cardId;
                    DbConnection connection = (DbConnection) obj;
                    // getClass() throws NullPointerException on a null connection before any
                    // statement is prepared.
                    connection.getClass();
                    DbStatement result = connection.prepare("SELECT * FROM cards WHERE id=?");
                    long id = i2;
                    CardInfo cardInfo;
                    // The finally block closes the statement whether binding, column lookup or any
                    // read throws, and also when no row matches.
                    try {
                        // Placeholder indexes start at 1, so this binds the single `?` in the
                        // query.
                        result.bindLong(1, id);
                        // Column positions are resolved by name before stepping, so reading does
                        // not depend on the column order that SELECT * returns.
                        int columnIndex = CursorUtils.getColumnIndex(result, "id");
                        int columnIndex2 = CursorUtils.getColumnIndex(result, "name");
                        int columnIndex3 = CursorUtils.getColumnIndex(result, "name_en");
                        int columnIndex4 = CursorUtils.getColumnIndex(result, "number");
                        int columnIndex5 = CursorUtils.getColumnIndex(result, "shaba_number");
                        int columnIndex6 = CursorUtils.getColumnIndex(result, "account_number");
                        int columnIndex7 = CursorUtils.getColumnIndex(result, "branch_code");
                        int columnIndex8 = CursorUtils.getColumnIndex(result, "branch_name");
                        int columnIndex9 = CursorUtils.getColumnIndex(result, "exp_month");
                        int columnIndex10 = CursorUtils.getColumnIndex(result, "exp_year");
                        int columnIndex11 = CursorUtils.getColumnIndex(result, "cvv2");
                        int columnIndex12 = CursorUtils.getColumnIndex(result, "first_code");
                        int columnIndex13 = CursorUtils.getColumnIndex(result, "bank");
                        int columnIndex14 = CursorUtils.getColumnIndex(result, "bank_app_username");
                        int columnIndex15 = CursorUtils.getColumnIndex(result, "bank_app_password");
                        int columnIndex16 = CursorUtils.getColumnIndex(result, "account_type");
                        int columnIndex17 = CursorUtils.getColumnIndex(result, "comment");
                        int columnIndex18 = CursorUtils.getColumnIndex(result, "owned");
                        int columnIndex19 = CursorUtils.getColumnIndex(result, "position");
                        // Only the first row is read. If step() returns false, no card has this id
                        // and null is returned.
                        if (result.step()) {
                            // The id is stored as a long and narrowed to int here.
                            int i3 = (int) result.getLong(columnIndex);
                            String text = result.getText(columnIndex2);
                            // Optional columns are tested with isNull before being read. name,
                            // number, bank, owned and position are read with no check.
                            String text2 = result.isNull(columnIndex3) ? null : result.getText(columnIndex3);
                            String text3 = result.getText(columnIndex4);
                            String text4 = result.isNull(columnIndex5) ? null : result.getText(columnIndex5);
                            String text5 = result.isNull(columnIndex6) ? null : result.getText(columnIndex6);
                            Integer valueOf = result.isNull(columnIndex7) ? null : Integer.valueOf((int) result.getLong(columnIndex7));
                            String text6 = result.isNull(columnIndex8) ? null : result.getText(columnIndex8);
                            Integer valueOf2 = result.isNull(columnIndex9) ? null : Integer.valueOf((int) result.getLong(columnIndex9));
                            Integer valueOf3 = result.isNull(columnIndex10) ? null : Integer.valueOf((int) result.getLong(columnIndex10));
                            // cvv2, first_code and the two bank app credential columns all pass
                            // through Marker.normalize after the null check.
                            String cvv2 = Marker.normalize(result.isNull(columnIndex11) ? null : result.getText(columnIndex11));
                            String firstCode = Marker.normalize(result.isNull(columnIndex12) ? null : result.getText(columnIndex12));
                            BankInfo bank = Marker.parseBank(result.getText(columnIndex13));
                            String bankAppUsername = Marker.normalize(result.isNull(columnIndex14) ? null : result.getText(columnIndex14));
                            String bankAppPassword = Marker.normalize(result.isNull(columnIndex15) ? null : result.getText(columnIndex15));
                            AccountType accountType = result.isNull(columnIndex16) ? null : AccountTypes.fromValue(result.getText(columnIndex16));
                            String text7 = result.isNull(columnIndex17) ? null : result.getText(columnIndex17);
                            // owned is stored as an integer, and any nonzero value becomes true.
                            boolean owned = ((int) result.getLong(columnIndex18)) != 0;
                            int position = (int) result.getLong(columnIndex19);
                            cardInfo = new CardInfo(i3, text, text2, text3, text4, text5, valueOf, text6, valueOf2, valueOf3, cvv2, firstCode, bank, bankAppUsername, bankAppPassword, accountType, text7, owned, position);
                        } else {
                            cardInfo = null;
                        }
                    } finally {
                        result.close();
                    }
                    return cardInfo;
                }
                // Handles kind 1 and any other kind value.
                default: {
                    EffectScope scope = (EffectScope) obj;
                    SlotHolder current = NodeSetter.current();
                    AnimationCallback observer = current != null ? current.readObserver() : null;
                    // Reads the current holder and its observer before the call, then passes them
                    // to restoreCurrent along with the result of enterNonObservable. A null
                    // current gives a null observer.
                    NodeSetter.restoreCurrent(current, NodeSetter.enterNonObservable(current), observer);
                    // Null check on the scope argument. The scope is not otherwise used.
                    scope.getClass();
                    return UnitResult.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns. The `throw` here only exists to satisfy the compiler.
            throw rethrow(th);
        }
    }

    /**
     * Selects kind 1, the effect path. The owner argument is not stored.
     */
    public CardLoader(EffectOwner owner, int i2) {
        this.kind = 1;
        this.cardId = i2;
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, be thrown from a method that
     * declares none. The RuntimeException return type is only there so callers can write `throw
     * rethrow(th)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds one card's identity, account details and bank app credentials as an immutable value. It
 * can be built with every field given, or through a bit mask that swaps chosen arguments for
 * defaults. copy builds a new card that takes each masked field from an existing card and each
 * other field from its arguments. equals and hashCode cover all nineteen fields in the same order,
 * so a copy equals its source unless an unmasked argument differs from that card's value.
 */
package ir.solvetro.kartam.dto;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card and account details, one row of the cards table. hashCode dereferences name, number and bank
 * directly, so these must not be null.
 */
public final class CardInfo {
    private final String name;
    /**
     * Nullable: equals treats null as matching only null, and hashCode counts it as 0. The
     * defaulting constructor stores null here when bit 0x4 is set.
     */
    private final String englishName;
    private final String number;
    private final String shabaNumber;
    private final String accountNumber;
    /**
     * Boxed so it can hold null, which the defaulting constructor stores when bit 0x40 is set.
     */
    private final Integer branchCode;
    private final String branchName;
    /**
     * Boxed and nullable like branchCode, but the defaulting constructor has no default for this
     * field or for expirationYear. Callers must always pass a value or an explicit null.
     */
    private final Integer expirationMonth;
    private final Integer expirationYear;
    private final String cvv2;
    private final String firstCode;
    /**
     * hashCode calls bank.hashCode() without a null check.
     */
    private final Bank bank;
    private final String bankAppUsername;
    private final String bankAppPassword;
    private final AccountType accountType;
    private final String comment;
    /**
     * The defaulting constructor sets this to true, not false, when bit 0x20000 is set.
     */
    private final boolean owned;
    /**
     * Primitive, so hashCode adds it without a null check. The defaulting constructor stores 0
     * when bit 0x40000 is set.
     */
    private final int position;

    /**
     * This is the starting value of the hash. The defaulting constructor always sets it to 0,
     * while copy keeps the source card's id. So a non-zero id can only come from the full
     * constructor, or be carried from such a card through copy.
     */
    private final int id;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getEnglishName() {
        return englishName;
    }

    public final String getNumber() {
        return number;
    }

    public final String getShabaNumber() {
        return shabaNumber;
    }

    public final String getAccountNumber() {
        return accountNumber;
    }

    public final Integer getBranchCode() {
        return branchCode;
    }

    public final String getBranchName() {
        return branchName;
    }

    public final Integer getExpirationMonth() {
        return expirationMonth;
    }

    public final Integer getExpirationYear() {
        return expirationYear;
    }

    public final String getCvv2() {
        return cvv2;
    }

    public final String getFirstCode() {
        return firstCode;
    }

    public final Bank getBank() {
        return bank;
    }

    public final String getBankAppUsername() {
        return bankAppUsername;
    }

    public final String getBankAppPassword() {
        return bankAppPassword;
    }

    public final AccountType getAccountType() {
        return accountType;
    }

    public final String getComment() {
        return comment;
    }

    public final boolean isOwned() {
        return owned;
    }

    public final int getPosition() {
        return position;
    }

    /**
     * Stores every value as given, with no checks.
     */
    public CardInfo(
            int id,
            String name,
            String englishName,
            String number,
            String shabaNumber,
            String accountNumber,
            Integer branchCode,
            String branchName,
            Integer expirationMonth,
            Integer expirationYear,
            String cvv2,
            String firstCode,
            Bank bank,
            String bankAppUsername,
            String bankAppPassword,
            AccountType accountType,
            String comment,
            boolean owned,
            int position
    ) {
        // Every argument is stored by reference, in the same order as the parameter list. The
        // defaulting constructor and copy both depend on that order when they forward their values
        // here.
        this.id = id;
        this.name = name;
        this.englishName = englishName;
        this.number = number;
        this.shabaNumber = shabaNumber;
        this.accountNumber = accountNumber;
        this.branchCode = branchCode;
        this.branchName = branchName;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.cvv2 = cvv2;
        this.firstCode = firstCode;
        this.bank = bank;
        this.bankAppUsername = bankAppUsername;
        this.bankAppPassword = bankAppPassword;
        this.accountType = accountType;
        this.comment = comment;
        this.owned = owned;
        this.position = position;
    }

    // each set bit in defaults replaces the matching argument with its default value
    public CardInfo(
            String name,
            String englishName,
            String number,
            String shabaNumber,
            String accountNumber,
            Integer branchCode,
            String branchName,
            Integer expirationMonth,
            Integer expirationYear,
            String cvv2,
            String firstCode,
            Bank bank,
            String bankAppUsername,
            String bankAppPassword,
            AccountType accountType,
            String comment,
            boolean owned,
            int position,
            int defaults
    ) {
        // id is always 0. Defaulted fields become null, except owned, which becomes true, and
        // position, which becomes 0. Bits for fields without a default are ignored. For example,
        // defaults 0x60000 gives owned true and position 0.
        this(0, name, (defaults & 4) != 0 ? null : englishName, number, shabaNumber, accountNumber, (defaults & 0x40) != 0 ? null : branchCode, (defaults & 0x80) != 0 ? null : branchName, expirationMonth, expirationYear, cvv2, (defaults & 0x800) != 0 ? null : firstCode, bank, (defaults & 0x2000) != 0 ? null : bankAppUsername, (defaults & 0x4000) != 0 ? null : bankAppPassword, (defaults & 0x8000) != 0 ? null : accountType, (defaults & 0x10000) != 0 ? null : comment, (defaults & 0x20000) != 0 ? true : owned, (defaults & 0x40000) != 0 ? 0 : position);
    }

    // each set bit in defaults keeps the matching value of the given card
    public static CardInfo copy(
            CardInfo card,
            String name,
            String englishName,
            String number,
            String shabaNumber,
            String accountNumber,
            Integer branchCode,
            String branchName,
            Integer expirationMonth,
            Integer expirationYear,
            String cvv2,
            String firstCode,
            Bank bank,
            String bankAppUsername,
            String bankAppPassword,
            AccountType accountType,
            String comment,
            boolean owned,
            int position,
            int defaults
    ) {
        // id always comes from card, and bit 1 is unused. Name is bit 0x2 and each later field
        // takes the next bit, up to position at 0x40000. So defaults 0x7FFFE keeps every field and
        // returns a copy that equals card.
        return new CardInfo(
                card.id,
                (defaults & 2) != 0 ? card.name : name,
                (defaults & 4) != 0 ? card.englishName : englishName,
                (defaults & 8) != 0 ? card.number : number,
                (defaults & 0x10) != 0 ? card.shabaNumber : shabaNumber,
                (defaults & 0x20) != 0 ? card.accountNumber : accountNumber,
                (defaults & 0x40) != 0 ? card.branchCode : branchCode,
                (defaults & 0x80) != 0 ? card.branchName : branchName,
                (defaults & 0x100) != 0 ? card.expirationMonth : expirationMonth,
                (defaults & 0x200) != 0 ? card.expirationYear : expirationYear,
                (defaults & 0x400) != 0 ? card.cvv2 : cvv2,
                (defaults & 0x800) != 0 ? card.firstCode : firstCode,
                (defaults & 0x1000) != 0 ? card.bank : bank,
                (defaults & 0x2000) != 0 ? card.bankAppUsername : bankAppUsername,
                (defaults & 0x4000) != 0 ? card.bankAppPassword : bankAppPassword,
                (defaults & 0x8000) != 0 ? card.accountType : accountType,
                (defaults & 0x10000) != 0 ? card.comment : comment,
                (defaults & 0x20000) != 0 ? card.owned : owned,
                (defaults & 0x40000) != 0 ? card.position : position
        );
    }

    @Override
    public final String toString() {
        // Concatenation writes each null field as the text null, in declaration order. The owned
        // flag appears under the label isOwned rather than owned.
        return "CardInfo(id=" + this.id + ", name=" + this.name + ", englishName=" + this.englishName + ", number=" + this.number + ", shabaNumber=" + this.shabaNumber + ", accountNumber=" + this.accountNumber + ", branchCode=" + this.branchCode + ", branchName=" + this.branchName + ", expirationMonth=" + this.expirationMonth + ", expirationYear=" + this.expirationYear + ", cvv2=" + this.cvv2 + ", firstCode=" + this.firstCode + ", bank=" + this.bank + ", bankAppUsername=" + this.bankAppUsername + ", bankAppPassword=" + this.bankAppPassword + ", accountType=" + this.accountType + ", comment=" + this.comment + ", isOwned=" + this.owned + ", position=" + this.position + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal cards hash alike. owned adds 1231 or 1237, the
        // same values as Boolean.hashCode.
        int result = this.id;
        // Each step multiplies the running value by 31 and adds the next field's hash, and int
        // overflow wraps without error. For example, with id 1 and name "A" (hash 65), this step
        // gives 31 * 1 + 65 = 96.
        result = 31 * result + this.name.hashCode();
        // A null field adds 0 but still counts as a step. The running value is still multiplied by
        // 31, so each field's place in the chain affects the result.
        result = 31 * result + (this.englishName == null ? 0 : this.englishName.hashCode());
        result = 31 * result + this.number.hashCode();
        result = 31 * result + (this.shabaNumber == null ? 0 : this.shabaNumber.hashCode());
        result = 31 * result + (this.accountNumber == null ? 0 : this.accountNumber.hashCode());
        result = 31 * result + (this.branchCode == null ? 0 : this.branchCode.hashCode());
        result = 31 * result + (this.branchName == null ? 0 : this.branchName.hashCode());
        result = 31 * result + (this.expirationMonth == null ? 0 : this.expirationMonth.hashCode());
        result = 31 * result + (this.expirationYear == null ? 0 : this.expirationYear.hashCode());
        result = 31 * result + (this.cvv2 == null ? 0 : this.cvv2.hashCode());
        result = 31 * result + (this.firstCode == null ? 0 : this.firstCode.hashCode());
        // equals compares bank by reference, so equal cards share the same bank instance and
        // therefore get the same hash for it.
        result = 31 * result + this.bank.hashCode();
        result = 31 * result + (this.bankAppUsername == null ? 0 : this.bankAppUsername.hashCode());
        result = 31 * result + (this.bankAppPassword == null ? 0 : this.bankAppPassword.hashCode());
        result = 31 * result + (this.accountType == null ? 0 : this.accountType.hashCode());
        result = 31 * result + (this.comment == null ? 0 : this.comment.hashCode());
        result = 31 * result + (this.owned ? 1231 : 1237);
        // position is added after the last multiply, so two cards that differ only in position
        // have hashes that differ by exactly the difference in position.
        return 31 * result + this.position;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // When both references point to the same object, this returns true at once without
        // comparing any fields.
        if (this == other) {
            result = true;
        } else {
            CardInfo card;
            done: {
                // instanceof is false for null, so a null argument skips to the final false
                // without dereferencing anything.
                if (other instanceof CardInfo) {
                    card = (CardInfo)other;
                    // Fields are compared in declaration order, and the first mismatch gives
                    // false. The labelled blocks below treat two values as equal when both are
                    // null, or when both are non-null and areEqual holds.
                    if (this.id == card.id && Intrinsics.areEqual(this.name, card.name) && Intrinsics.areEqual(this.englishName, card.englishName) && Intrinsics.areEqual(this.number, card.number) && Intrinsics.areEqual(this.shabaNumber, card.shabaNumber) && Intrinsics.areEqual(this.accountNumber, card.accountNumber) && Intrinsics.areEqual(this.branchCode, card.branchCode) && Intrinsics.areEqual(this.branchName, card.branchName) && Intrinsics.areEqual(this.expirationMonth, card.expirationMonth) && Intrinsics.areEqual(this.expirationYear, card.expirationYear)) {
                        // When both cvv2 values are null, control breaks out of the block and goes
                        // on to firstCode. When both are non-null and areEqual holds, it does the
                        // same.
                        cvv2Equal: {
                            if (this.cvv2 == null) {
                                if (card.cvv2 == null) {
                                    break cvv2Equal;
                                }
                            } else if (card.cvv2 != null && Intrinsics.areEqual(this.cvv2, card.cvv2)) {
                                break cvv2Equal;
                            }

                            // This is reached only when exactly one cvv2 is null, or when both are
                            // non-null but unequal. The break then skips every later field.
                            result = false;
                            break done;
                        }

                        // Same pattern as cvv2: this block is left early only when both values are
                        // null or both are equal, and otherwise the result is false.
                        firstCodeEqual: {
                            if (this.firstCode == null) {
                                if (card.firstCode == null) {
                                    break firstCodeEqual;
                                }
                            } else if (card.firstCode != null && Intrinsics.areEqual(this.firstCode, card.firstCode)) {
                                break firstCodeEqual;
                            }

                            // For example, a card with firstCode null compared to one whose
                            // firstCode is set lands here. Its bank, credentials and the remaining
                            // fields are then never compared.
                            result = false;
                            break done;
                        }

                        // bank and accountType are compared by reference, not with areEqual.
                        if (this.bank == card.bank) {
                            // Runs only after bank has matched by reference. It uses the same
                            // null-or-equal pattern as the blocks above.
                            usernameEqual: {
                                if (this.bankAppUsername == null) {
                                    if (card.bankAppUsername == null) {
                                        break usernameEqual;
                                    }
                                } else if (card.bankAppUsername != null && Intrinsics.areEqual(this.bankAppUsername, card.bankAppUsername)) {
                                    break usernameEqual;
                                }

                                result = false;
                                break done;
                            }

                            // Same pattern for the password. A mismatch here also ends the
                            // comparison before accountType, comment, owned and position are
                            // checked.
                            passwordEqual: {
                                if (this.bankAppPassword == null) {
                                    if (card.bankAppPassword == null) {
                                        break passwordEqual;
                                    }
                                } else if (card.bankAppPassword != null && Intrinsics.areEqual(this.bankAppPassword, card.bankAppPassword)) {
                                    break passwordEqual;
                                }

                                result = false;
                                break done;
                            }

                            // comment goes through areEqual directly without a labelled block,
                            // because areEqual already handles null on either side. owned is a
                            // primitive and is compared with ==.
                            if (this.accountType == card.accountType && Intrinsics.areEqual(this.comment, card.comment) && this.owned == card.owned) {
                                // Only at this point does the result depend on a real comparison,
                                // because every earlier field has matched. position alone decides
                                // true or false here.
                                result = this.position == card.position;
                                break done;
                            }
                        }

                        // Reached when bank differs by reference, or when accountType, comment or
                        // owned differs. It sets false and does not fall through to the shared
                        // false below.
                        result = false;
                        break done;
                    }
                }

                // Reached when other is not a CardInfo or one of the first ten fields differs.
                result = false;
            }
        }

        // The method has a single exit. Every path above assigns result exactly once before
        // reaching this line.
        return result;
    }
}

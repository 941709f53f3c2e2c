/*
 * An immutable holder that carries three strings together as one value, in the order name, card
 * number and shaba number.
 */
package unnamed;

/**
 * Values that prefill a new card's form.
 */
public final class Label {
	public final String name;
	public final String cardNumber;
	public final String shabaNumber;

	public Label(String name, String cardNumber, String shabaNumber) {
		this.name = name;
		this.cardNumber = cardNumber;
		this.shabaNumber = shabaNumber;
	}
}

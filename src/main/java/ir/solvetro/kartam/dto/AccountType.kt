package ir.solvetro.kartam.dto

/**
 * The account's type, stored by name in the cards table's account_type column.
 */
enum class AccountType

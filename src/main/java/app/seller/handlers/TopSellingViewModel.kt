/*
 * Declares an empty class with no members.
 */
package app.seller.handlers

class TopSellingViewModel

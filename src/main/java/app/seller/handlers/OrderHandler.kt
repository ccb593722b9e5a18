/*
 * Declares an empty class with no constructor arguments, fields or methods.
 */
package app.seller.handlers

class OrderHandler

/*
 * Lists result states; NONE is its only value.
 */
package app.currency

enum class ResultState { NONE }

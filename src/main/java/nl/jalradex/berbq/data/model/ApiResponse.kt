/*
 * Wraps every answer of the recipe API: the succes flag and, when it holds, the data of type T.
 */
package nl.jalradex.berbq.data.model

data class ApiResponse<T>(
    val succes: Boolean,
    val data: T?
)

/*
 * Appends a block's output to this builder, with each line prefixed by a tab.
 */
package dalravio.libs.io_utils

inline fun StringBuilder.indented(
	indentedBuilder: StringBuilder.() -> Unit,
) {
	val sb = StringBuilder()
	indentedBuilder.invoke(sb)
	val res = sb.toString()

	if (res == "") return

	// The text "a\nb\n" splits into "a", "b" and "", so a last tab-only line is appended.
	res.split("\n").forEach { line ->
		append("\t$line")
		appendLine()
	}
}

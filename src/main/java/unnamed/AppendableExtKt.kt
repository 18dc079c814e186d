package unnamed

/*
* Appends [element] to this [Appendable]: through [transform] when one is given,
* directly when it is a char sequence (or null) or a char, otherwise as its `toString`.
* */
fun <T> Appendable.appendElement(element: T, transform: KeySelector<in T, out CharSequence>?) {
    when {
        transform != null -> append(transform(element))
        // A null element matches this branch and goes to append(CharSequence?), which Appendable
        // writes as "null".
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

package dalravio.libs.io_utils.annotations

/**
 * Annotates declarations that should have reworked tests. When the associated reason e.g. a
 * todo with specific information about the test is fixed, the code annotation can be removed.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class TestTodo(
    val reason: String
)

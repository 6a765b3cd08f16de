/**
 * Marks every method parameter in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package dalravio.test;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Method parameters in this package are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package dalravio.proto.billing;

import javax.annotation.ParametersAreNonnullByDefault;

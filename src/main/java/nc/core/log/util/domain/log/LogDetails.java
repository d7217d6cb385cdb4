/*
 * Holds one logs row, filled by name from list's SELECT * results.
 */
package nc.core.log.util.domain.log;

import java.util.Date;

public record LogDetails(Date date, String level, String message) {
}

/*
 * Wraps a messaging error string as the exception message; a null error is accepted and skips the
 * code matching below.
 */
package fcm.internal;

import java.util.Locale;

public final class MessagingException extends Exception {

  public MessagingException(String error) {
    super(error);

    if (error != null) {
      // The US locale keeps lower-casing independent of the device language, so "MISSING_TO" still
      // matches under a Turkish locale.
      String lowerError = error.toLowerCase(Locale.US);
      switch (lowerError) {
        case "missing_to": {
          break;
        }
        case "invalid_parameters": {
          break;
        }
        case "messagetoobig": {
          break;
        }
        case "toomanymessages": {
          break;
        }
        case "service_not_available": {
          break;
        }
        default: {
        }
      }
    }
  }
}

/*
 * Logs the id of each HTTP session when the container creates or destroys it; @WebListener
 * registers it without any web.xml entry.
 */
package Model;

import jakarta.servlet.annotation.WebListener;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.http.HttpSessionEvent;
import jakarta.servlet.http.HttpSessionListener;

import java.util.logging.Logger;

@WebListener
public class MySessionListener implements HttpSessionListener {
	private static final Logger LOGGER = Logger.getLogger(MySessionListener.class.getName());
	
    @Override
    public void sessionCreated(HttpSessionEvent event) {
        HttpSession session = event.getSession();
        // Logged at FINE, so nothing appears unless the logger level is FINE or lower.
        LOGGER.fine("Nova sessao criada. ID: " + session.getId());
    }

    @Override
    public void sessionDestroyed(HttpSessionEvent event) {
        HttpSession session = event.getSession();
        LOGGER.fine("Sessao destruida. ID: " + session.getId());
    }
}

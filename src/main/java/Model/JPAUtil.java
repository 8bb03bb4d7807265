/*
 * Builds one EntityManagerFactory for the disbravaflix unit when the class loads, then hands out a
 * new EntityManager on each call, which the caller must close.
 */
package Model;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.Persistence;

public class JPAUtil {
	private static final EntityManagerFactory emf = Persistence.createEntityManagerFactory("disbravaflix");

    public static EntityManager getEntityManager() {
        return emf.createEntityManager();
    }
}

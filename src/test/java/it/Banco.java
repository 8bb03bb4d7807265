/*
 * Opens a fresh JDBC connection to PostgreSQL for each statement and returns the first column of
 * the first row, with connection settings from DB_* variables or their defaults.
 */
package it;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/** Puts test rows straight into the application's database, with the README's settings. */
final class Banco {

    /**
     * Root of the deployed application; ApiIT and TelasIT build every address from it.
     */
    static final String URL = "http://localhost:8080/disbravaflix";

    private static String env(String nome, String padrao) {
        String v = System.getenv(nome);
        return v == null || v.isBlank() ? padrao : v;
    }

    static long inserir(String sql, Object... valores) throws SQLException {
        // Appends returning id unless the SQL names its own. For example, insert into marca(nome,
        // ativo) values (?, true) runs with returning id, and the new id comes back as a long.
        return Long.parseLong(texto(sql.contains(" returning ") ? sql : sql + " returning id", valores));
    }

    // The first column of the first row.
    static String texto(String sql, Object... valores) throws SQLException {
        String jdbc = "jdbc:postgresql://" + env("DB_HOST", "localhost") + ":" + env("DB_PORT", "5432")
                + "/" + env("DB_NAME", "disbravaflix");
        try (Connection c = DriverManager.getConnection(jdbc, env("DB_USER", "disbravaflix"),
                env("DB_PASSWORD", "disbravaflix"));
             PreparedStatement ps = c.prepareStatement(sql)) {
            // JDBC parameters count from 1, so valores[0] fills the first ?.
            for (int i = 0; i < valores.length; i++)
                ps.setObject(i + 1, valores[i]);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getString(1);
            }
        }
    }

    static String unico(String prefixo) {
        // Adds System.nanoTime() as a suffix, e.g. Marca followed by a long run of digits, so each
        // call gives a new name.
        return prefixo + System.nanoTime();
    }
}

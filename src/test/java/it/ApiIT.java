/*
 * Integration tests that put rows straight into the database through Banco, call the running REST
 * API with the JDK HTTP client and check the JSON with Jackson. dados runs once before all tests
 * and stores the generated ids in static fields that every test reads. Tests look rows up by these
 * ids because the database may hold rows from other runs. get and post add a Bearer header when
 * given a token, and login returns that token for the progress tests.
 */
package it;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static it.Banco.inserir;
import static it.Banco.unico;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Jobs 1 to 14 over HTTP, against the deployed application, on rows put in by the test. */
class ApiIT {

    /**
     * Base of the REST paths; heartbeat sits outside it, directly on Banco.URL.
     */
    private static final String API = Banco.URL + "/disbravaflix/api";
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private static final ObjectMapper JSON = new ObjectMapper();

    static long marca, outraMarca, categoria, filmeConteudo, serieConteudo, serie, temporada1, temporada2,
            episodio, bannerAtivo, bannerInativo;
    /**
     * email and titulo are unique per run, so lookups by them cannot hit rows left by an earlier
     * run.
     */
    static String email, titulo;

    @BeforeAll
    static void dados() throws Exception {
        marca = inserir("insert into marca(nome, ativo) values (?, true)", unico("Marca"));
        outraMarca = inserir("insert into marca(nome, ativo) values (?, true)", unico("Outra"));
        // The name Drama is not unique, so conteudos checks it only among the film's own
        // categories.
        categoria = inserir("insert into categoria(nome, ativa) values ('Drama', true)");
        titulo = unico("Filme");
        filmeConteudo = inserir("insert into conteudo(tipo, titulo, ativo, marca_id) values ('FILME', ?, true, ?)",
                titulo, marca);
        // The join table has no id column, so the statement brings its own returning clause and
        // inserir does not add returning id.
        inserir("insert into conteudo_categoria(conteudo_id, categorias_id) values (?, ?) returning conteudo_id",
                filmeConteudo, categoria);
        inserir("insert into filme(conteudo_id, videoUrl, duracao) values (?, 'f.mp4', 95)", filmeConteudo);
        // A second brand keeps the series out of /conteudos/marca/{marca}, which then holds
        // exactly the film.
        serieConteudo = inserir("insert into conteudo(tipo, titulo, descricao, ativo, marca_id)"
                + " values ('SERIE', 'Serie', 'sobre', true, ?)", outraMarca);
        serie = inserir("insert into serie(conteudo_id) values (?)", serieConteudo);
        // T2 is inserted before T1, and E2 before E1, so ids run against ordem and the ordering
        // tests prove sorting by ordem.
        temporada2 = inserir("insert into temporada(titulo, ordem, ativo, serie_id) values ('T2', 2, true, ?)", serie);
        temporada1 = inserir("insert into temporada(titulo, ordem, ativo, serie_id) values ('T1', 1, true, ?)", serie);
        inserir("insert into episodio(titulo, ordem, temporada_id) values ('E2', 2, ?)", temporada1);
        episodio = inserir("insert into episodio(titulo, ordem, temporada_id) values ('E1', 1, ?)", temporada1);
        bannerAtivo = inserir("insert into banner(titulo, ordem, ativo, conteudo_id) values ('B', 1, true, ?)",
                filmeConteudo);
        // Inactive and without content, to check that /banners/{id} hides it.
        bannerInativo = inserir("insert into banner(titulo, ordem, ativo) values ('X', 2, false)");
        email = unico("ana") + "@x.com";
        // Passwords are stored as BCrypt hashes; this one is of "s3".
        inserir("insert into usuario(nome, email, senha, tipo, ativo) values ('Ana', ?,"
                + " '$2a$10$exxxG.fG0Vqk8SWLEeUo8epOjPHM5p8e7r5g2v5ZG1j2GnZSfnS9e', 'USUARIO', true)", email);
    }

    /**
     * Both helpers build the request on API plus the path and add the Authorization header only
     * when a token is given.
     */
    static HttpResponse<String> get(String caminho, String token) throws Exception {
        HttpRequest.Builder r = HttpRequest.newBuilder(URI.create(API + caminho));
        if (token != null)
            r.header("Authorization", "Bearer " + token);
        return HTTP.send(r.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> post(String caminho, String token, String corpo) throws Exception {
        HttpRequest.Builder r = HttpRequest.newBuilder(URI.create(API + caminho))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(corpo));
        if (token != null)
            r.header("Authorization", "Bearer " + token);
        return HTTP.send(r.build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * GET without a token that must answer 200; on any other status the body becomes the failure
     * message.
     */
    static JsonNode json(String caminho) throws Exception {
        HttpResponse<String> r = get(caminho, null);
        assertEquals(200, r.statusCode(), r.body());
        return JSON.readTree(r.body());
    }

    /**
     * Finds an element by id in a JSON array and fails with the whole list when it is absent.
     */
    static JsonNode comId(JsonNode lista, long id) {
        for (JsonNode n : lista)
            if (n.get("id").asLong() == id)
                return n;
        throw new AssertionError("sem id " + id + " em " + lista);
    }

    /**
     * Posts the body and asserts the status; returns the token only for 200, otherwise null.
     */
    static String login(String corpo, int status) throws Exception {
        HttpResponse<String> r = post("/auth/login", null, corpo);
        assertEquals(status, r.statusCode(), r.body());
        return status == 200 ? JSON.readTree(r.body()).get("token").asText() : null;
    }

    @Test
    void heartbeat() throws Exception {
        // Uses Banco.URL, not API, since the heartbeat is not under /api.
        HttpResponse<String> r = HTTP.send(HttpRequest.newBuilder(URI.create(Banco.URL + "/heartbeat")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, r.statusCode());
    }

    @Test
    void banners() throws Exception {
        // The banner's content fields are filled from filmeConteudo: its id, title and type.
        JsonNode b = comId(json("/banners"), bannerAtivo);
        assertEquals(filmeConteudo, b.get("conteudoId").asLong());
        assertEquals(titulo, b.get("conteudoTitulo").asText());
        assertEquals("FILME", b.get("conteudoTipo").asText());
        assertEquals("B", json("/banners/" + bannerAtivo).get("titulo").asText());
        assertEquals(404, get("/banners/" + bannerInativo, null).statusCode());
        // Id 0 is expected to match nothing, covering a missing row beside the inactive one.
        assertEquals(404, get("/banners/0", null).statusCode());
    }

    @Test
    void conteudos() throws Exception {
        JsonNode c = comId(json("/conteudos"), filmeConteudo);
        assertEquals(titulo, c.get("titulo").asText());
        // Only one category was linked, so get(0) is Drama.
        assertEquals("Drama", c.get("categorias").get(0).get("nome").asText());
        JsonNode daMarca = json("/conteudos/marca/" + marca);
        assertEquals(1, daMarca.size());
        assertTrue(daMarca.get(0).get("marca").asText().startsWith("Marca"));
    }

    @Test
    void filme() throws Exception {
        JsonNode f = json("/filmes/" + filmeConteudo);
        assertEquals("f.mp4", f.get("videoUrl").asText());
        assertEquals(95, f.get("duracao").asInt());
        // A series content has no film row; the API answers 204 with no body rather than 404.
        assertEquals(204, get("/filmes/" + serieConteudo, null).statusCode());
    }

    @Test
    void marcas() throws Exception {
        comId(json("/marcas"), marca);
        assertTrue(json("/marcas/" + marca).get("nome").asText().startsWith("Marca"));
    }

    @Test
    void series() throws Exception {
        JsonNode s = json("/series/" + serieConteudo);
        // The path takes the content id, but the reply's id is the serie row's.
        assertEquals(serie, s.get("id").asLong());
        assertEquals("sobre", s.get("descricao").asText());
    }

    @Test
    void temporadasComEpisodiosEmOrdem() throws Exception {
        // T1 comes first although inserted last; T2 has no episodes and yields an empty array.
        JsonNode t = json("/series/" + serie + "/temporadas");
        assertEquals("T1", t.get(0).get("titulo").asText());
        assertEquals("E1", t.get(0).get("episodios").get(0).get("titulo").asText());
        assertEquals("E2", t.get(0).get("episodios").get(1).get("titulo").asText());
        assertEquals(0, t.get(1).get("episodios").size());
    }

    @Test
    void temporadasDaSerie() throws Exception {
        JsonNode t = json("/temporadas/serie/" + serie);
        // The same ordering by ordem through another path; serieId carries the serie row id.
        assertEquals(temporada1, t.get(0).get("id").asLong());
        assertEquals(temporada2, t.get(1).get("id").asLong());
        assertEquals(serie, t.get(1).get("serieId").asLong());
    }

    @Test
    void loginRecusado() throws Exception {
        // A wrong password, an unknown e-mail and a missing password all give 401.
        login("{\"email\":\"" + email + "\",\"senha\":\"errada\"}", 401);
        login("{\"email\":\"ninguem@x.com\",\"senha\":\"s3\"}", 401);
        login("{\"email\":\"" + email + "\"}", 401);
    }

    @Test
    void progressoSalvoEListadoDoMaisNovo() throws Exception {
        String token = login("{\"email\":\"" + email + "\",\"senha\":\"s3\"}", 200);
        assertEquals(200, post("/progresso", token, "{\"conteudoId\":" + filmeConteudo + ",\"tempoSegundos\":10}").statusCode());
        assertEquals(200, post("/progresso", token, "{\"conteudoId\":" + serieConteudo + ",\"episodioId\":" + episodio
                + ",\"tempoSegundos\":20}").statusCode());
        // The film's row is updated, not added again, and becomes the newest.
        assertEquals(200, post("/progresso", token, "{\"conteudoId\":" + filmeConteudo + ",\"tempoSegundos\":30}").statusCode());

        // Two rows, not three: the film at 30 s comes first, then the episode row saved before it.
        HttpResponse<String> r = get("/progresso/continue", token);
        assertEquals(200, r.statusCode(), r.body());
        JsonNode lista = JSON.readTree(r.body());
        assertEquals(2, lista.size());
        assertEquals(30, lista.get(0).get("tempoSegundos").asInt());
        assertEquals(episodio, lista.get(1).get("episodio").get("id").asLong());
    }

    @Test
    void semTokenOuTokenInvalido() throws Exception {
        assertEquals(401, get("/progresso/continue", null).statusCode());
        // A string shaped like a token but not signed by this server is refused the same way as a
        // missing one.
        assertEquals(401, get("/progresso/continue", "abc.def.ghi").statusCode());
        assertEquals(401, post("/progresso", null, "{}").statusCode());
    }
}

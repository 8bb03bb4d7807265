/*
 * Browser tests of the admin screens: HtmlUnit opens each .xhtml page, fills fields by their JSF
 * ids, clicks buttons and reads the list table. Banco inserts the brands, categories, contents,
 * series and seasons that the forms pick from. Each click or selection returns the page to use
 * next, so every step reassigns p. criarEditar is the shared create, list, edit and list cycle.
 */
package it;

import com.fasterxml.jackson.databind.JsonNode;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlFileInput;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlSelect;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import static it.Banco.inserir;
import static it.Banco.unico;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Jobs 15 to 23: each screen creates an item through its form, lists it, edits it and lists the change. */
class TelasIT {

    /**
     * One browser per test instance, so cookies and session state do not carry from one test to
     * the next; fechar closes it after each test.
     */
    private final WebClient browser = new WebClient();

    @AfterEach
    void fechar() {
        browser.close();
    }

    HtmlPage abrir(String tela) throws Exception {
        // Builds the address from a screen name, e.g. marcas gives Banco.URL/marcas.xhtml.
        return browser.getPage(Banco.URL + "/" + tela + ".xhtml");
    }

    static HtmlPage clicar(HtmlPage p, String id) throws Exception {
        return p.getHtmlElementById(id).click();
    }

    static void digitar(HtmlPage p, String id, String valor) {
        ((HtmlInput) p.getHtmlElementById(id)).setValue(valor);
    }

    static HtmlPage escolher(HtmlPage p, String id, String texto) {
        HtmlSelect s = p.getHtmlElementById(id);
        // Selects by visible text, so names given here must match an option label exactly; the
        // returned page may be a new one.
        return s.setSelectedAttribute(s.getOptionByText(texto), true);
    }

    static String tabela(HtmlPage p) {
        // The list table, id lista:tabela, flattened to text; checks with contains are substring
        // matches.
        return p.getHtmlElementById("lista:tabela").asNormalizedText();
    }

    // Clicks Editar on the list row that shows the text.
    static HtmlPage editar(HtmlPage p, String texto) throws Exception {
        // The XPath picks the first row that has a cell whose trimmed text equals texto, then
        // clicks its Editar button; texto goes inside single quotes, so it must contain none.
        return ((HtmlInput) p.getFirstByXPath("//tr[td[normalize-space()='" + texto + "']]//input[@value='Editar']")).click();
    }

    // Types the name, saves, finds it in the list, edits it, types name2, saves and finds name2.
    HtmlPage criarEditar(HtmlPage p, String campo, String nome, String nome2) throws Exception {
        digitar(p, campo, nome);
        p = clicar(p, "edicao:salvar");
        assertTrue(tabela(p).contains(nome), tabela(p));
        p = editar(p, nome);
        // Editing must load the saved value back into the field before it is changed.
        assertEquals(nome, ((HtmlInput) p.getHtmlElementById(campo)).getValue());
        digitar(p, campo, nome2);
        p = clicar(p, "edicao:salvar");
        assertTrue(tabela(p).contains(nome2), tabela(p));
        // Checks that the row was renamed, not copied. nome must therefore not be a substring of
        // nome2, which is why callers give them different prefixes such as M and M2-.
        assertFalse(tabela(p).contains(nome), tabela(p));
        return p;
    }

    @Test
    void marcas() throws Exception {
        criarEditar(clicar(abrir("marcas"), "lista:novo"), "edicao:nome", unico("M"), unico("M2-"));
    }

    @Test
    void categorias() throws Exception {
        criarEditar(clicar(abrir("categorias"), "lista:novo"), "edicao:nome", unico("C"), unico("C2-"));
    }

    @Test
    void usuarios() throws Exception {
        HtmlPage p = clicar(abrir("usuarios"), "lista:novo");
        String email = unico("u") + "@x.com";
        digitar(p, "edicao:email", email);
        digitar(p, "edicao:senha", "s");
        escolher(p, "edicao:tipo", "ADMIN");
        String nome = unico("U");
        digitar(p, "edicao:nome", nome);
        // The form stays on the saved user, so saving again adds no second row.
        p = clicar(p, "edicao:salvar");
        p = criarEditar(p, "edicao:nome", nome, unico("V"));
        // ADMIN still shows in the list, since the type chosen before the first save survives both
        // edits.
        assertTrue(tabela(p).contains("ADMIN"));
        // The password is stored hashed, and editing the user keeps it.
        assertEquals(200, ApiIT.post("/auth/login", null, "{\"email\":\"" + email + "\",\"senha\":\"s\"}").statusCode());
        assertNotEquals("s", Banco.texto("select senha from usuario where email = ?", email));
    }

    @Test
    void conteudosComMarcaCategoriasECapa() throws Exception {
        String marca = unico("Marca");
        inserir("insert into marca(nome, ativo) values (?, true)", marca);
        String cat1 = unico("Cat"), cat2 = unico("Cat");
        inserir("insert into categoria(nome, ativa) values (?, true)", cat1);
        inserir("insert into categoria(nome, ativa) values (?, true)", cat2);
        String capa = unico("capa");
        // A real 2×2 PNG in a fresh temp directory, named with the unique capa prefix so its
        // uploaded copy can be told apart from others.
        File png = Files.createTempDirectory("capa").resolve(capa + ".png").toFile();
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", png);

        HtmlPage p = clicar(abrir("conteudos"), "lista:novo");
        escolher(p, "edicao:tipo", "SERIE");
        escolher(p, "edicao:marca", marca);
        // Each checkbox is found as the input just before the label that holds the category name.
        for (String cat : new String[] {cat1, cat2})
            ((HtmlCheckBoxInput) p.getFirstByXPath("//label[contains(., '" + cat + "')]/preceding-sibling::input")).setChecked(true);
        ((HtmlFileInput) p.getHtmlElementById("edicao:imagem")).setFiles(png);
        String titulo = unico("T");
        p = criarEditar(p, "edicao:titulo", unico("T"), titulo);
        assertTrue(tabela(p).contains(marca));
        // The upload is written under /var/www/html/imagens, with a prefix and an underscore
        // before the file's own name; the directory is read locally, so this runs on the server's
        // machine.
        try (var capas = Files.list(Path.of("/var/www/html/imagens"))) {
            assertTrue(capas.anyMatch(f -> f.getFileName().toString().endsWith("_" + capa + ".png")));
        }
        // The edit form showed both categories checked, so the edited content keeps them.
        assertEquals(2, naApi(titulo).get("categorias").size());
        // A new content started after that edit has none of its categories.
        p = clicar(p, "lista:novo");
        String novo = unico("N");
        digitar(p, "edicao:titulo", novo);
        clicar(p, "edicao:salvar");
        assertEquals(0, naApi(novo).get("categorias").size());
    }

    static JsonNode naApi(String titulo) throws Exception {
        // findParents collects every node with a titulo field, here each content object in the
        // list, and keeps the one whose title matches; it throws when none does.
        return ApiIT.json("/conteudos").findParents("titulo").stream()
                .filter(c -> c.get("titulo").asText().equals(titulo)).findFirst().orElseThrow();
    }

    static String conteudo(String tipo) throws Exception {
        // Inserts an active content of the given type with no brand and returns its unique title,
        // for picking it in a select.
        String titulo = unico(tipo);
        inserir("insert into conteudo(tipo, titulo, ativo) values (?, ?, true)", tipo, titulo);
        return titulo;
    }

    @Test
    void filmes() throws Exception {
        String titulo = conteudo("FILME");
        // The film screen shows its form without pressing lista:novo.
        HtmlPage p = abrir("filmes");
        escolher(p, "edicao:conteudo", titulo);
        digitar(p, "edicao:duracao", "90");
        // Here the video address is the field that is edited; content and duration stay as chosen.
        criarEditar(p, "edicao:video", unico("v"), unico("w"));
    }

    @Test
    void series() throws Exception {
        String titulo = conteudo("SERIE"), outro = conteudo("SERIE");
        HtmlPage p = abrir("series");
        escolher(p, "edicao:conteudo", titulo);
        p = clicar(p, "edicao:salvar");
        assertTrue(tabela(p).contains(titulo));
        p = editar(p, titulo);
        // Editing a series moves it to another content: the old title leaves the list and the new
        // one appears.
        escolher(p, "edicao:conteudo", outro);
        p = clicar(p, "edicao:salvar");
        assertTrue(tabela(p).contains(outro));
        assertFalse(tabela(p).contains(titulo));
    }

    @Test
    void filmeOuSerieSemConteudoNaoSalva() throws Exception {
        for (String tela : new String[] {"filmes", "series"}) {
            HtmlPage p = abrir(tela);
            // Saving with no content chosen must leave the list exactly as it was.
            String antes = tabela(p);
            p = clicar(p, "edicao:salvar");
            assertEquals(antes, tabela(p));
        }
    }

    static String serie() throws Exception {
        String titulo = conteudo("SERIE");
        // insert … select links the new series row to the content by its title; inserir still
        // appends returning id.
        inserir("insert into serie(conteudo_id) select id from conteudo where titulo = ?", titulo);
        return titulo;
    }

    @Test
    void temporadas() throws Exception {
        String serie = serie();
        HtmlPage p = clicar(abrir("temporadas"), "lista:novo");
        escolher(p, "edicao:serie", serie);
        digitar(p, "edicao:ordem", "1");
        p = criarEditar(p, "edicao:titulo", unico("T"), unico("U"));
        // salvar takes a season with no series; such a season can be edited.
        p = clicar(p, "lista:novo");
        criarEditar(p, "edicao:titulo", unico("T"), unico("U"));
    }

    @Test
    void episodios() throws Exception {
        String serie = serie(), temporada = unico("T");
        // The season is inserted straight into the table and tied to the series by joining through
        // the content title.
        inserir("insert into temporada(titulo, ordem, ativo, serie_id) select ?, 1, true, s.id"
                + " from serie s join conteudo c on c.id = s.conteudo_id where c.titulo = ?", temporada, serie);
        HtmlPage p = abrir("episodios");
        p = escolher(p, "selecao:serie", serie);
        // Waits up to 5000 ms for the page's script after each select, since the next select reads
        // options that the change may load.
        browser.waitForBackgroundJavaScript(5000);
        p = escolher(p, "selecao:temporada", temporada);
        browser.waitForBackgroundJavaScript(5000);
        p = clicar(p, "lista:novo");
        digitar(p, "edicao:ordem", "1");
        criarEditar(p, "edicao:titulo", unico("E"), unico("F"));
    }

    @Test
    void episodioSemTemporadaNaoSalva() throws Exception {
        HtmlPage p = clicar(abrir("episodios"), "lista:novo");
        String titulo = unico("E");
        digitar(p, "edicao:titulo", titulo);
        p = clicar(p, "edicao:salvar");
        // Without a season the episode is not listed, and the form keeps the typed title.
        assertFalse(tabela(p).contains(titulo));
        assertEquals(titulo, ((HtmlInput) p.getHtmlElementById("edicao:titulo")).getValue());
    }

    @Test
    void bannersComConteudo() throws Exception {
        String titulo = conteudo("FILME");
        HtmlPage p = clicar(abrir("banners"), "lista:novo");
        escolher(p, "edicao:conteudo", titulo);
        digitar(p, "edicao:ordem", "1");
        String nome = unico("B");
        digitar(p, "edicao:titulo", nome);
        p = clicar(p, "edicao:salvar");
        assertTrue(tabela(p).contains(titulo), tabela(p));
        p = editar(p, nome);
        HtmlSelect conteudo = p.getHtmlElementById("edicao:conteudo");
        // The edit form must show the stored content as selected, which rests on Conteudo.equals
        // matching by id.
        assertEquals(titulo, conteudo.getSelectedOptions().get(0).getText());
        digitar(p, "edicao:titulo", nome + "b");
        p = clicar(p, "edicao:salvar");
        assertTrue(tabela(p).contains(nome + "b"));
    }
}

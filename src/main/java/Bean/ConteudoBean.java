/*
 * Backs the content page: it lists active contents and edits one in a toggled form whose brand,
 * categories and cover are bound as ids and an uploaded part rather than as entities. salvar turns
 * those selections into entities through the brand and category controls. It stores any uploaded
 * image on disk and records the file name as the cover, then persists the content and closes the
 * form. editar runs the reverse, loading the content with its categories and copying their ids
 * into the selection fields. The brand list is loaded once when the view starts.
 */
package Bean;

import control.CategoriaCtrl;
import control.ConteudoCtrl;
import control.MarcaCtrl;

import entity.Categoria;
import entity.Conteudo;
import entity.Marca;
import entity.TipoConteudo;

import jakarta.annotation.PostConstruct;
import jakarta.ejb.EJB;
import jakarta.faces.view.ViewScoped;
import jakarta.inject.Named;
import jakarta.servlet.http.Part;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.stream.ImageInputStream;

@Named
@ViewScoped
public class ConteudoBean implements Serializable {

    @EJB
    private ConteudoCtrl conteudoCtrl;

    @EJB
    private MarcaCtrl marcaCtrl;

    @EJB
    private CategoriaCtrl categoriaCtrl;

    private List<Conteudo> lista = new ArrayList<>();
    private List<Marca> marcas = new ArrayList<>();
    private Conteudo conteudo;
    private boolean editando = false;

    private boolean showForm = false;

    /**
     * Selected brand id from the form; at save time null clears the content's brand.
     */
    private Long marcaId;
    /**
     * Selected category ids; salvar replaces the content's categories with exactly these, so an
     * empty list leaves it with none.
     */
    private List<Long> categoriasIds = new ArrayList<>();
    /**
     * Uploaded cover file for the current request; null or an empty part means the current cover
     * is kept.
     */
    private Part imagem;

    @PostConstruct
    public void init() {
        listar();
        marcas = marcaCtrl.listarAtivas();
    }

    public void listar() {
        lista = conteudoCtrl.listarAtivos();
    }

    public void novo() {
        conteudo = new Conteudo();
        conteudo.setAtivo(true);
        marcaId = null;
        categoriasIds = new ArrayList<>();
        imagem = null;
        editando = false;
        showForm = true;
    }

    public void salvar() {

        // --- Controlo da marca ---
        if (marcaId != null) {
            conteudo.setMarca(marcaCtrl.buscarPorId(marcaId));
        } else {
            conteudo.setMarca(null);
        }

        // --- Controlo das categorias ---
        List<Categoria> categoriasSelecionadas = categoriasIds.stream()
                .map(id -> categoriaCtrl.buscarPorId(id))
                .collect(Collectors.toList());

        // Each id is looked up one at a time, in the form's order, and the whole category list is
        // replaced rather than merged.
        conteudo.setCategorias(categoriasSelecionadas);

        // --- Upload da imagem ---
        String nomeImagem = salvarImagem();
        // A null name, from no upload, an unrecognized image or a write failure, leaves any
        // existing cover unchanged, so an edit without a new file keeps the old image.
        if (nomeImagem != null) {
            conteudo.setCapaUrl(nomeImagem);
        }

        // --- Persistência ---
        conteudoCtrl.salvar(conteudo);

        // --- Refrescar UI ---
        listar();
        cancelar();
    }

    public void editar(Conteudo c) {
        // Reloaded by id together with its categories so the selection ids below can be read from
        // them.
        conteudo = conteudoCtrl.buscarComCategorias(c.getId());

        marcaId = (conteudo.getMarca() != null) ? conteudo.getMarca().getId() : null;

        categoriasIds = conteudo.getCategorias()
                .stream()
                .map(Categoria::getId)
                .collect(Collectors.toList());

        // An earlier upload is dropped so that saving the edit does not reuse it.
        imagem = null;

        editando = true;
        showForm = true;
    }

    public void cancelar() {
        showForm = false;
        conteudo = null;
        editando = false;
        marcaId = null;
    }

    /**
     * Returns the stored file name, or null when nothing was written. The format is detected from
     * the file's contents, not from its submitted name. The name is capa_, the current time in
     * milliseconds, the submitted base name and the detected suffix. For example, ferias.v2.jpeg,
     * read by a reader whose first suffix is jpg, becomes capa_<millis>_ferias.v2.jpg.
     */
    private String salvarImagem() {

        if (imagem == null || imagem.getSize() == 0)
            return null;

        try {
            String extensao = extensaoImagem();
            if (extensao == null)
                return null;

            // Only the last path element, as split by the server's path rules, is kept. Only the
            // final dot starts the stripped extension, and a name with no dot is kept whole.
            String original = Paths.get(imagem.getSubmittedFileName()).getFileName().toString();
            int ponto = original.lastIndexOf('.');
            if (ponto >= 0) {
                original = original.substring(0, ponto);
            }

            // The target folder depends on the operating system name: any name containing win uses
            // the fixed Windows folder, and every other name uses the fixed Unix folder.
            String os = System.getProperty("os.name").toLowerCase();
            String nome = "capa_" + System.currentTimeMillis() + "_"
                    + original + "." + extensao;

            String caminho;

            if (os.contains("win")) {
                caminho = "c:/imagens_disbravaflix/" + nome;
            } else {
                caminho = "/var/www/html/imagens/" + nome;
            }

            File file = new File(caminho);

            // A second stream is opened on the same part, since extensaoImagem already consumed
            // and closed its own; the data is copied in 8 KB chunks until read returns -1.
            try (InputStream in = imagem.getInputStream();
                    OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int lidos;
                while ((lidos = in.read(buffer)) != -1) {
                    out.write(buffer, 0, lidos);
                }
            }

            return nome;

        } catch (IOException e) {
            // An I/O failure is printed and reported as no image, so salvar still persists the
            // content with its previous cover.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Asks ImageIO for a reader that recognizes the stream and returns that reader's first
     * registered file suffix. It returns null when the stream can't be wrapped, no reader matches
     * or no suffix is registered, and that null makes salvarImagem skip the upload.
     */
    private String extensaoImagem() throws IOException {
        try (InputStream in = imagem.getInputStream();
                ImageInputStream iis = ImageIO.createImageInputStream(in)) {
            if (iis == null)
                return null;
            Iterator<ImageReader> readers = ImageIO.getImageReaders(iis);
            if (!readers.hasNext())
                return null;
            ImageReaderSpi spi = readers.next().getOriginatingProvider();
            if (spi == null)
                return null;
            String[] sufixos = spi.getFileSuffixes();
            return (sufixos != null && sufixos.length > 0) ? sufixos[0] : null;
        }
    }

    /**
     * Exposes every TipoConteudo constant, in declaration order.
     */
    public TipoConteudo[] getTipos() {
        return TipoConteudo.values();
    }

    // --- Getters para o XHTML ---
    public List<Conteudo> getLista() {
        return lista;
    }

    public List<Marca> getMarcas() {
        return marcas;
    }

    public Conteudo getConteudo() {
        return conteudo;
    }

    public boolean isEditando() {
        return editando;
    }

    public boolean isShowForm() {
        return showForm;
    }

    public Long getMarcaId() {
        return marcaId;
    }

    public void setMarcaId(Long marcaId) {
        this.marcaId = marcaId;
    }

    public List<Long> getCategoriasIds() {
        return categoriasIds;
    }

    public void setCategoriasIds(List<Long> categoriasIds) {
        this.categoriasIds = categoriasIds;
    }

    public Part getImagem() {
        return imagem;
    }

    public void setImagem(Part imagem) {
        this.imagem = imagem;
    }
}

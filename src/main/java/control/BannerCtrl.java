/*
 * Stateless pass-through from callers to BannerDao for listing all or only active banners, finding
 * one by id and saving one.
 */
package control;

import dao.BannerDao;

import entity.Banner;

import jakarta.ejb.Stateless;
import jakarta.inject.Inject;

import java.util.List;

@Stateless
public class BannerCtrl {

    @Inject
    private BannerDao dao;

    public List<Banner> listarTodos() {
        return dao.listarTodos();
    }
    public List<Banner> listarAtivos() {
        return dao.listarAtivos();
    }
    public Banner buscar(Long id) {
        return dao.find(id);
    }

    public Banner salvar(Banner b) {
        return dao.save(b);
    }
}

package cn.elrizo.jrhui.entity;

import cn.elrizo.jrhui.bean.ProductDetailCompanyBean;
import cn.elrizo.jrhui.bean.ProductDetailManagerBean;
import cn.elrizo.jrhui.bean.ProductDetailProductBean;
import cn.elrizo.jrhui.bean.ProductDetailSunshinePrivateBean;
import cn.elrizo.jrhui.bean.ProductPublicCommissionsBean;

import java.util.List;

/**
 * 产品详情（product.do detail 返回的私募详情：产品、阳光私募、公司、经理、返佣）
 */
public class ProductDetailEntity {

    private ProductDetailProductBean product;
    private ProductDetailSunshinePrivateBean sunshinePrivate;
    private ProductDetailCompanyBean company;
    private ProductDetailManagerBean manager;
    private List<ProductPublicCommissionsBean> commissions;

    public ProductDetailProductBean getProduct() {
        return product;
    }

    public ProductDetailSunshinePrivateBean getSunshinePrivate() {
        return sunshinePrivate;
    }

    public ProductDetailCompanyBean getCompany() {
        return company;
    }

    public ProductDetailManagerBean getManager() {
        return manager;
    }

    public List<ProductPublicCommissionsBean> getCommissions() {
        return commissions;
    }
}

/*
 * A mutable holder for one product row: an integer id and string name, image, price, content and
 * cat_id, each written through its own setter. The price is kept as text.
 */
package in.zenrira.func_utils;

/**
 * A product of a category, with its price.
 */
public class ProductPojo {
	private int id;
	private String name;
	private String image;
	private String price;
	private String content;
	private String cat_id;

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
	}
}

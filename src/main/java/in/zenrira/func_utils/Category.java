/*
 * A mutable holder for one query row: an integer id plus name, content, image and prentid strings,
 * each filled through its own setter. The id, name, content and image can be read back, and
 * App.names relies on getName for every grid item.
 */
package in.zenrira.func_utils;

/**
 * One row of a service, sub-service, category, product or gallery query, as FuncUtils fills it.
 */
public class Category {
	private int id;
	private String name;
	private String content;
	private String image;
	private String prentid;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setPrentid(String prentid) {
		this.prentid = prentid;
	}
}

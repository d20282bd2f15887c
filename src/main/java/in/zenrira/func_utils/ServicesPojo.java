/*
 * Holds a gallery picture's name and image strings, each set through its own setter.
 */
package in.zenrira.func_utils;

/**
 * A gallery picture: its title and image url.
 */
public class ServicesPojo {
	private String name;
	private String image;

	public void setName(String name) {
		this.name = name;
	}

	public void setImage(String image) {
		this.image = image;
	}
}

/*
 * Gathers four independent parts into one Serializable value: a page of active entities, subjects,
 * menu blocks and menu icons. All four start null and are set separately.
 */
package lark.model.obj;

import java.io.Serializable;
import java.util.List;

public class RespIndex implements Serializable{

	private static final long serialVersionUID = -1978581563148473915L;
	/**
	 * A generic Page of RespActiveEntity items rather than a plain List.
	 */
	private Page<RespActiveEntity> pageObj;
	private List<RespSubject> subjects;
	/**
	 * Shares its element type with menuIcons; the two lists are held separately and are not
	 * merged.
	 */
	private List<RespMenuEntity> menuBlocks;
	private List<RespMenuEntity> menuIcons;

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public List<RespMenuEntity> getMenuIcons() {
		return menuIcons;
	}

	public void setMenuIcons(List<RespMenuEntity> menuIcons) {
		this.menuIcons = menuIcons;
	}

	public List<RespMenuEntity> getMenuBlocks() {
		return menuBlocks;
	}

	public void setMenuBlocks(List<RespMenuEntity> menuBlocks) {
		this.menuBlocks = menuBlocks;
	}

	public List<RespSubject> getSubjects() {
		return subjects;
	}

	public void setSubjects(List<RespSubject> subjects) {
		this.subjects = subjects;
	}

	public Page<RespActiveEntity> getPageObj() {
		return pageObj;
	}

	public void setPageObj(Page<RespActiveEntity> pageObj) {
		this.pageObj = pageObj;
	}

	@Override
	public String toString() {
		// Every part is printed through its own toString, with null shown for any unset part.
		return "RespIndex{" +
				"pageObj=" + pageObj +
				", subjects=" + subjects +
				", menuBlocks=" + menuBlocks +
				", menuIcons=" + menuIcons +
				'}';
	}
}

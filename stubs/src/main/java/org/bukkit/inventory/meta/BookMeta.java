package org.bukkit.inventory.meta;

import java.util.List;

// Stand-in for Bukkit's BookMeta.
public class BookMeta extends ItemMeta {

  private String title;
  private String author;
  private List<String> pages;

  public String getTitle() { return this.title; }
  public void setTitle(String title) { this.title = title; }
  public String getAuthor() { return this.author; }
  public void setAuthor(String author) { this.author = author; }
  /**
   * Null until set, while Bukkit returns an empty list.
   */
  public List<String> getPages() { return this.pages; }
  public void setPages(List<String> pages) { this.pages = pages; }
}

/*
 * A one-field page counter shared by the loading code: it starts at 1 and only moves forward.
 */
package app.module.core.util;

/**
 * The page a paged list asks for next. Page 1 is a refresh: its result replaces the list.
 */
public class PageState {
    private int page = 1;

    public int getPage() {
        return page;
    }

    public boolean isRefresh() {
        return page == 1;
    }

    /**
     * Call only after a page has arrived, so a failed load asks for the same page again; after
     * pages 1 and 2 load, getPage() is 3.
     */
    public void pageLoaded() {
        page++;
    }

    /**
     * Returns to page 1, so the next result replaces the list.
     */
    public void reset() {
        page = 1;
    }
}

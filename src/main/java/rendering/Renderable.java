package rendering;

/** What an export renders into a document: the renderers of net.valnetra.buildo.render.data. */
public interface Renderable {
}

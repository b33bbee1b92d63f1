// Stand-in for Veil's PostPipeline.
package foundry.veil.api.client.render.post;

public interface PostPipeline {}

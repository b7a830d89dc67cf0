// Stand-in of Forge's EntityViewRenderEvent, for building and running the mod without Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class EntityViewRenderEvent extends Event {
    public static class FOVModifier extends EntityViewRenderEvent {
        private double fov;

        public FOVModifier(double fov) {
            this.fov = fov;
        }

        public double getFOV() {
            return fov;
        }

        public void setFOV(double fov) {
            this.fov = fov;
        }
    }

    /** The density set here is used only when the event is cancelled. */
    public static class FogDensity extends EntityViewRenderEvent {
        private float density;

        public FogDensity(float density) {
            this.density = density;
        }

        public float getDensity() {
            return density;
        }

        public void setDensity(float density) {
            this.density = density;
        }
    }
}
